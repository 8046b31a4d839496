#!/bin/bash
# Gathers the app's sources for the compilers:
#   target/generated-sources/app  : src/main/java less the files src/build/left-out.txt names (kotlinc)
#   target/generated-sources/java : the .java files of app/, plus the transferee stand-in that loads images
#                                   through the app's ImageLoaderImpl (javac)
# The copies get the time of copying, so javac recompiles them all (the R they inline may have changed).
# Usage: sources.sh BASEDIR BUILD_DIR
set -euo pipefail
BASE=$1; APP=$2/generated-sources/app; JAVA=$2/generated-sources/java
rm -rf "$APP" "$JAVA"; mkdir -p "$APP" "$JAVA"
cd "$BASE/src/main/java"
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' \
  | grep -vE -f <(grep -v '^#' "$BASE/src/build/left-out.txt") > "$APP.list"
tar cf - -T "$APP.list" | tar xmf - -C "$APP"
grep '\.java$' "$APP.list" > "$JAVA.list"
tar cf - -T "$JAVA.list" | tar xmf - -C "$JAVA"
(cd "$BASE/stubs" && tar cf - com/hitomi) | tar xmf - -C "$JAVA"
echo "[sources] $(wc -l < "$APP.list") files for kotlinc, $(wc -l < "$JAVA.list") for javac"
