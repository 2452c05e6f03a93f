#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources). Args: <basedir> <build dir> <java.home> <app package>
# Explodes AARs, puts their classes in target/classes, runs aapt (app R.java + target/app.ap_),
# then writes each library's R.java from its R.txt with the merged ids.
set -euo pipefail
BASE=$1; TARGET=$2; JAVA_HOME=$3; APP_PKG=$4
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
OUT_APK="$TARGET/app.ap_"
# the project's module R classes: each a copy of the app's R, same ids
EXTRA_PACKAGES=com.gallarel.modules:com.gallarel.base:com.mellavan.xycollege:com.mellavan.js.library:com.mellavan.lib_common:com.mellavan.aliyunlive:com.bigkoo.pickerview
GEN="$TARGET/generated-sources/r"

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

unzip_to() {  # unzip_to <zip> <dir>
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && "$JAVA_HOME/bin/jar" xf "$1"); fi
}

mkdir -p "$TARGET/aars" "$TARGET/classes"
res_args=(); declare -A lib_rtxt=()
for aar in "$TARGET"/aar-files/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$TARGET/aars/$name"
  if [ ! -f "$dir/.stamp" ] || [ "$aar" -nt "$dir/.stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip_to "$aar" "$dir"
    if [ -d "$dir/res" ]; then
      # aapt v1 fixes: <id name=x/> -> <item type="id">; no format= on android: attrs; "@id/" -> "@+id/"
      find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
        s{<id\s+name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
        s{<attr\s+format="[^"]*"\s+(name="android:[^"]*")}{<attr $1}g;
        s{<attr\s+(name="android:[^"]*")\s+format="[^"]*"}{<attr $1}g;' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
    fi
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$j" ]; then unzip_to "$j" "$TARGET/classes"; fi
    done
    touch "$dir/.stamp"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then lib_rtxt[$pkg]="${lib_rtxt[$pkg]:-} $dir/R.txt"; fi
  fi
done
rm -f "$TARGET/classes/META-INF/MANIFEST.MF"

rm -rf "$GEN" "$TARGET/r-txt"; mkdir -p "$GEN" "$TARGET/r-txt"
assets=(); if [ -d "$BASE/src/main/assets" ]; then assets=(-A "$BASE/src/main/assets"); fi
"$AAPT" package -f -m --auto-add-overlay --no-crunch \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "$EXTRA_PACKAGES" \
  -J "$GEN" --output-text-symbols "$TARGET/r-txt" \
  -F "$OUT_APK"
# The app's Manifest class (its custom permissions) is the first commit's own src/main/java/cn/velvara/Manifest.java.
rm -f "$GEN/cn/velvara/Manifest.java"

# Library R classes: merged symbols filtered by each library's own R.txt (missing ones get id 0).
for pkg in "${!lib_rtxt[@]}"; do
  out="$GEN/${pkg//.//}"; mkdir -p "$out"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" '
    function add(kind, type, name, v) {
      if (!(type in body)) types[++n] = type
      body[type] = body[type] "    public static final " kind " " name " = " v ";\n"
    }
    FILENAME != merged { want[$2 " " $3] = $1; next }
    ($2 " " $3) in want {
      v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); add($1, $2, $3, v); found[$2 " " $3] = 1
    }
    END {
      for (k in want) if (!(k in found)) { split(k, p, " "); add(want[k], p[1], p[2], want[k] == "int" ? "0" : "{}") }
      print "package " pkg ";\n\n/** Generated from merged aapt symbols, filtered by the R.txt of its AAR(s). */\npublic final class R {"
      for (i = 1; i <= n; i++) print "  public static final class " types[i] " {\n" body[types[i]] "  }"
      print "}"
    }' merged="$TARGET/r-txt/R.txt" ${lib_rtxt[$pkg]} "$TARGET/r-txt/R.txt" > "$out/R.java"
done
