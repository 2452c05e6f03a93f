#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources). Args: <basedir> <build dir>
# Links src/main/java and stubs/ into <build dir>/sources (src/test/java into test-sources), less each file named in excluded-sources.txt
# (paths relative to src/main/java or stubs/; '#' starts a comment). javac's source path is that folder,
# so an excluded file can't be pulled back in.
set -euo pipefail
BASE=$1; OUT=$2/sources; TOUT=$2/test-sources
rm -rf "$OUT" "$TOUT"; mkdir -p "$OUT" "$TOUT"
cp -al "$BASE/src/main/java/." "$OUT/" 2>/dev/null || cp -a "$BASE/src/main/java/." "$OUT/"
if [ -d "$BASE/stubs" ]; then cp -al "$BASE/stubs/." "$OUT/" 2>/dev/null || cp -a "$BASE/stubs/." "$OUT/"; fi
if [ -d "$BASE/src/test/java" ]; then cp -al "$BASE/src/test/java/." "$TOUT/" 2>/dev/null || cp -a "$BASE/src/test/java/." "$TOUT/"; fi
LIST=${EXCLUDED_LIST:-$BASE/excluded-sources.txt}
if [ -f "$LIST" ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$LIST" | (cd "$OUT" && xargs -r rm -f --)
  # a test waiting on a class that is out is listed by its path under src/test/java
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$LIST" | (cd "$TOUT" && xargs -r rm -f --)
fi
