#!/usr/bin/env bash
# Copies src/main/java to target/src, the build's source root, less the files that
# build-excludes.txt lists (paths under src/main/java; '#' starts a comment). The list names the
# files that don't compile yet; it shrinks to nothing as they come into the build.
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
T=${2:-$BASE/target}
rm -rf "$T/src"; mkdir -p "$T"
cp -r "$BASE/src/main/java" "$T/src"
if [ -f "$BASE/build-excludes.txt" ]; then
  sed 's/#.*//; s/[[:space:]]*$//' "$BASE/build-excludes.txt" | while read -r f; do
    if [ -n "$f" ]; then rm -rf "$T/src/$f"; fi
  done
fi
exit 0
