#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources). Args: <basedir> <build dir>
# Links src/main/java and stubs/ into <build dir>/sources, less each file named in excluded-sources.txt
# (paths relative to src/main/java or stubs/; '#' starts a comment). javac's source path is that folder,
# so an excluded file can't be pulled back in.
set -euo pipefail
BASE=$1; OUT=$2/sources
rm -rf "$OUT"; mkdir -p "$OUT"
cp -al "$BASE/src/main/java/." "$OUT/" 2>/dev/null || cp -a "$BASE/src/main/java/." "$OUT/"
if [ -d "$BASE/stubs" ]; then cp -al "$BASE/stubs/." "$OUT/" 2>/dev/null || cp -a "$BASE/stubs/." "$OUT/"; fi
LIST=${EXCLUDED_LIST:-$BASE/excluded-sources.txt}
if [ -f "$LIST" ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$LIST" | (cd "$OUT" && xargs -r rm -f --)
fi
