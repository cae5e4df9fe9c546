#!/usr/bin/env bash
# Assembles the compile root: every .java/.kt file of src/main/java and stubs/ except the paths that
# build-excludes.txt lists (kotlin-maven-plugin has no excludes). Usage: sources.sh <basedir> <out-dir>
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
EXCL=$(mktemp)
sed -e 's/#.*//' -e 's/[[:space:]].*//' -e '/^$/d' "$BASE/build-excludes.txt" 2>/dev/null | sort -u > "$EXCL" || true
for root in src/main/java stubs; do
  [ -d "$BASE/$root" ] || continue
  (cd "$BASE" && find "$root" -type f \( -name '*.java' -o -name '*.kt' \) | sort | comm -23 - "$EXCL") \
    | while read -r f; do rel=${f#"$root"/}; mkdir -p "$OUT/$(dirname "$rel")"; cp "$BASE/$f" "$OUT/$rel"; done
done
echo "sources.sh: $(find "$OUT" -type f | wc -l) source files, $(wc -l < "$EXCL") left out (build-excludes.txt)"
rm -f "$EXCL"
