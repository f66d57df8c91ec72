#!/usr/bin/env bash
# Unpacks the resolved AARs, puts their classes on the compile classpath (target/classes),
# and runs Debian's aapt over app res + every AAR's res.
# Args: <basedir> <build dir> <file listing the resolved .aar paths (dependency:build-classpath output)> [android-all jar]
set -euo pipefail
BASEDIR=$1
TARGET=$2
AARLIST=$3
ANDROID_ALL=${4:-}
EXCLUDES=${5:-}
FRAMEWORK=${AAPT_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASEDIR/src/main/AndroidManifest.xml" | head -1)

AARS=$TARGET/aars
CLASSES=$TARGET/classes
GEN=$TARGET/generated-sources/r
OUT=$TARGET/res
mkdir -p "$AARS" "$CLASSES" "$GEN" "$OUT"

# The sources that compile: src/main/java less the files named in the exclusion list.
SRC=$TARGET/app-src
rm -rf "$SRC"; cp -a "$BASEDIR/src/main/java" "$SRC"
[ -n "$EXCLUDES" ] && grep -v '^#' "$EXCLUDES" | sed '/^ *$/d' | while read -r f; do rm -f "$SRC/$f"; done

# aapt v1 wants attr at type 0x01, the given ids have anim there and attr at 0x04: aapt builds with the
# two type ids swapped in a copy of public.xml, and tools/swap-type-ids.py swaps them back afterwards.
RESIN=$TARGET/res-in
rm -rf "$RESIN"; cp -r "$BASEDIR/src/main/res" "$RESIN"
perl -pi -e 's/id="0x7f0([14])/"id=\"0x7f0".($1 eq "1" ? "4" : "1")/e' "$RESIN/values/public.xml"
RES_ARGS=(-S "$RESIN")
[ -d "$BASEDIR/src/main/assets" ] && RES_ARGS+=(-A "$BASEDIR/src/main/assets")
PKGS=()
# build-classpath writes one ':'-separated line, in Maven's resolution order
# (dependents before their dependencies), which is also the overlay priority order we want.
IFS=':' read -r -a AAR_FILES < <(tr -d '\n' < "$AARLIST"; echo)
for aar in "${AAR_FILES[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$AARS/$name
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    # classes.jar (+ any bundled libs/*.jar) -> target/classes, so javac, kotlinc and surefire all see them.
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$j" ] && (cd "$CLASSES" && jar xf "$j")
    done
    rm -f "$CLASSES/META-INF/MANIFEST.MF"
    # aapt v1 does not know aapt2-only syntax used in newer AARs (<macro>, <id/>, ...): rewrite it.
    [ -d "$dir/res" ] && perl "$(dirname "$0")/fix-aar-res.pl" "$dir/res"
    touch "$dir/.unpacked"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
done

# Room's generated DAOs and database (tools/room/pom.xml)
mvn -q -B -f "$(dirname "$0")/room/pom.xml" generate-sources -Daars="$AARS" -Dout="$TARGET/generated-sources/room"

INCLUDES=(-I "$FRAMEWORK")
if [ -n "$ANDROID_ALL" ]; then
  bash "$(dirname "$0")/framework-extra.sh" "$ANDROID_ALL" "$FRAMEWORK" "$TARGET"
  INCLUDES+=(-I "$TARGET/framework-extra.apk")
fi

EXTRA=()
if [ ${#PKGS[@]} -gt 0 ]; then
  EXTRA=(--extra-packages "$(IFS=:; echo "${PKGS[*]}")")
fi

set -x
aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  "${INCLUDES[@]}" \
  "${RES_ARGS[@]}" \
  "${EXTRA[@]}" \
  -J "$GEN" \
  -F "$OUT/resources.ap_"
set +x
python3 "$(dirname "$0")/swap-type-ids.py" "$OUT/resources.ap_"
find "$GEN" -name R.java -exec perl -pi -e 's/0x7f0([14])/"0x7f0".($1 eq "1" ? "4" : "1")/ge' {} +
