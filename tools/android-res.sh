#!/usr/bin/env bash
# Android resource + AAR step for the Maven build (run by exec-maven-plugin in generate-sources).
#   1. unpack every AAR copied by maven-dependency-plugin (target/aar-files/{main,test})
#   2. put their classes.jar (+ libs/*.jar) into target/classes (main) / target/test-classes (test-only)
#   3. link against API 29 framework-res.apk + a generated "android" extension holding what API 30-35
#      added (android:lStar, @android:color/system_*); make library res acceptable to Debian's aapt2
#      2.19 (Android 10): <macro> inlined (tools/normalize_res.py)
#   4. turn the committed R.java into an aapt2 --stable-ids file so aapt2 keeps its ids
#   5. aapt2 compile + link: app res over all AAR res -> target/android/resources.ap_ and R.java
#      for every library package (the app package's R.java is deleted: the committed one wins)
#   6. write com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
T=${2:-$BASE/target}
ANDROID_ALL=${3:?path of the org.robolectric:android-all jar}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
AAPT2=${AAPT2:-/usr/lib/android-sdk/build-tools/debian/aapt2}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
W=$T/android                     # work dir
GEN=$T/generated-sources/aapt    # library R.java (added as a source root by build-helper)

[ -x "$AAPT2" ] && command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }

manifest_package() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -1; }
APP_PKG=$(manifest_package "$MANIFEST")
# committed R.java files (the app's, and any library R kept in the sources): their ids are pinned and
# aapt2's R.java for those packages is thrown away
mapfile -t COMMITTED_R < <(find "$BASE/src/main/java" -name R.java | sort)

# nothing to do when no input changed since the last run (its outputs stay in target/)
STAMP=$W/done.stamp
if [ -f "$STAMP" ] && [ -z "$(find "$MANIFEST" "$APP_RES" "$BASE/pom.xml" "$BASE/tools" "${COMMITTED_R[@]}" \
    "$BASE/src/main/assets" -newer "$STAMP" 2>/dev/null | head -1)" ]; then
  echo "android-res: up to date"; exit 0
fi
rm -rf "$W" "$GEN"; mkdir -p "$W/aars" "$W/res" "$GEN" "$T/classes" "$T/test-classes"

# ---- 1+2: unpack AARs, classes onto the class path ------------------------------------------
unpack() { # $1 = aar file, $2 = dest dir
  mkdir -p "$2"; (cd "$2" && unzip -qo "$1")
}
add_classes() { # $1 = unpacked aar dir, $2 = classes dir   (META-INF/*.kotlin_module is kept:
  local j                                                   #  kotlinc needs it for top-level functions)
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2"
  done
  rm -rf "$2/META-INF/versions" "$2/module-info.class" "$2/META-INF/MANIFEST.MF" "$2"/META-INF/*.SF \
    "$2"/META-INF/*.RSA "$2"/META-INF/*.DSA
}
LIBS=()   # unpacked AAR dirs of the main scope, in file order
for f in "$T"/aar-files/main/*.aar; do
  d=$W/aars/$(basename "$f" .aar); unpack "$f" "$d"; add_classes "$d" "$T/classes"; LIBS+=("$d")
done
for f in "$T"/aar-files/test/*.aar; do
  n=$(basename "$f" .aar)
  [ -f "$T/aar-files/main/$n.aar" ] && continue          # already on the main class path
  d=$W/test-aars/$n; unpack "$f" "$d"; add_classes "$d" "$T/test-classes"
done

# ---- 3: platform to link against; library res dirs made acceptable to aapt2 2.19 ----------------
# API 29 framework-res.apk + an "android" extension package with what API 30-35 added (real ids
# from android-all's android.R), so android:lStar, @android:color/system_neutral1_* ... link
python3 "$BASE/tools/framework_ext.py" "$ANDROID_ALL" "$FW" "$AAPT" "$AAPT2" "$W/framework-ext"
FW_EXT=$W/framework-ext/framework-ext.apk
# framework attrs known to aapt2 through -I (the normalizer drops uses of any others)
{ "$AAPT" dump resources "$FW"; "$AAPT2" dump resources "$FW_EXT"; } \
  | sed -n 's/.* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p; s/.* attr\/\([A-Za-z0-9_]*\)\( PUBLIC\)*$/\1/p' | sort -u > "$W/framework-attrs.txt"
RES_DIRS=(); PKGS=()
for d in "${LIBS[@]}"; do
  pkg=$(manifest_package "$d/AndroidManifest.xml")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    r=$W/res/$(basename "$d"); cp -r "$d/res" "$r"; RES_DIRS+=("$r")
  fi
  # an R class is needed for every library that has resources or refers to any (R.txt)
  if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then PKGS+=("$pkg"); fi
done
PLATFORM_API=35 python3 "$BASE/tools/normalize_res.py" "$W/framework-attrs.txt" "$W/res"

# ---- 4: stable ids from the committed R.java(s) -------------------------------------------
python3 "$BASE/tools/r_ids.py" "$APP_RES" "$APP_PKG" "${COMMITTED_R[@]}" > "$W/stable-ids.txt"

# ---- 5: aapt2 compile + link ------------------------------------------------------------------
# (aapt1 cannot: it aborts with "First type is not attr!" unless attr is type 0x01, and AGP/aapt2
#  ids put attr at 0x7f04....)
mkdir -p "$W/flat"
for r in "${RES_DIRS[@]}"; do
  "$AAPT2" compile --dir "$r" -o "$W/flat/$(basename "$r").flata"
done
"$AAPT2" compile --dir "$APP_RES" -o "$W/flat/app.flata"
OVERLAYS=()
for r in "${RES_DIRS[@]}"; do OVERLAYS+=(-R "$W/flat/$(basename "$r").flata"); done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: -)
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")   # packaged into the apk
set -x
"$AAPT2" link -o "$W/resources.ap_" -I "$FW" -I "$FW_EXT" --manifest "$MANIFEST" "${ASSETS[@]}" \
  --auto-add-overlay "${OVERLAYS[@]}" -R "$W/flat/app.flata" \
  --stable-ids "$W/stable-ids.txt" --emit-ids "$W/emitted-ids.txt" \
  --java "$GEN" --extra-packages "$EXTRA" --non-final-ids \
  --output-text-symbols "$W/R.txt" --no-version-vectors
{ set +x; } 2>/dev/null
for r in "${COMMITTED_R[@]}"; do        # the committed R.java is compiled instead
  rm -f "$GEN/${r#$BASE/src/main/java/}"
done
# every id of the committed R.java must have come out unchanged. aapt2 2.19 writes every --stable-ids
# entry to --emit-ids, resource or not, so what exists is read from R.txt (style names with '_')
python3 - "$W/stable-ids.txt" "$W/R.txt" <<'PY'
import sys
want = dict(l.split(' = ') for l in open(sys.argv[1]).read().split('\n') if l)
got = {}
for l in open(sys.argv[2]):
    f = l.split()
    if f[0] == 'int' and f[1] != 'styleable':
        got[f[1] + '/' + f[2]] = int(f[3], 16)
key = lambda k: k.split(':', 1)[1].replace('.', '_')
bad = [f'{k}: R.java {v} aapt2 {got[key(k)]:#010x}' if key(k) in got else f'{k}: no resource'
       for k, v in want.items() if got.get(key(k)) != int(v, 16)]
if bad:
    sys.exit('ids differ from the committed R.java:\n  ' + '\n  '.join(bad))
PY

# ---- 6: Robolectric (binary resources) ------------------------------------------------------
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$W/resources.ap_
android_custom_package=$APP_PKG
PROPS
touch "$STAMP"
echo "android-res: ${#LIBS[@]} AARs, $(echo "$EXTRA" | tr ':' '\n' | wc -l) library R packages, $W/resources.ap_"
