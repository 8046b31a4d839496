#!/bin/bash
# Compiles the app's Android resources with Debian's aapt (v1) against Debian's
# framework-res.apk (API 29), together with the res/ folders of the unpacked AARs:
#   - R.java for the app package and for every AAR package whose classes use their own R
#   - a resources-only apk (resources.ap_) that Robolectric loads in binary mode
#   - com/android/tools/test_config.properties telling Robolectric where both are
# Usage: android-res.sh BASEDIR BUILD_DIR APP_PACKAGE
# Installs aapt and android-framework-res with apt-get when they are missing (needs root).
set -euo pipefail
shopt -s nullglob
BASE=$1; OUT=$2; PKG=$3
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AARS=$OUT/aars                      # one folder per AAR, unzipped below
GEN=$OUT/generated-sources/r        # the POM's sourceDirectory
TESTRES=$OUT/generated-test-resources/robolectric   # a test resource root (build-helper)
ANDROID=$OUT/android

if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$FRAMEWORK" ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null 2>&1; then
    echo "[android-res] installing aapt and android-framework-res with apt-get"
    export DEBIAN_FRONTEND=noninteractive
    apt-get update -qq >/dev/null
    apt-get install -y -qq aapt android-framework-res >/dev/null
  else
    echo "[android-res] aapt or $FRAMEWORK missing: apt-get install aapt android-framework-res" >&2
    exit 1
  fi
fi

# The AARs served only against the old support library, rewritten to androidx by the served jetifier
# (the pom copies both to support-aars/ and jetifier/)
if [ -d "$OUT/support-aars" ]; then
  mkdir -p "$OUT/jetified"
  java -cp "$OUT/jetifier/*" "$BASE/src/build/Jetify.java" "$OUT/jetified" "$OUT"/support-aars/*.aar
  cp "$OUT"/jetified/*.aar "$OUT/aar-files/"
fi

# Unzip each AAR (copied by maven-dependency-plugin to aar-files/) to aars/<artifactId>-<version>/,
# and drop the folders of AARs no longer among the dependencies
mkdir -p "$AARS"
for d in "$AARS"/*/; do
  [ -d "$d" ] && [ ! -f "$OUT/aar-files/$(basename "$d").aar" ] && rm -rf "$d"
done
for f in "$OUT"/aar-files/*.aar; do
  d=$AARS/$(basename "$f" .aar)
  sum=$(md5sum < "$f")
  if [ ! -f "$d/.unpacked" ] || [ "$(cat "$d/.unpacked")" != "$sum" ]; then
    rm -rf "$d"; mkdir -p "$d"
    if command -v unzip >/dev/null 2>&1; then unzip -q -o "$f" -d "$d"; else (cd "$d" && jar xf "$f"); fi
    # aapt v1 can't read some things that aapt2-built AARs hold; rewrite them:
    #  <id name="x"/> (written <item type="id" name="x"/> for aapt v1), and a format on
    #  a framework attr inside a declare-styleable (<attr format="float" name="android:alpha"/>)
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec perl -pi -e '
        s{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
        s{<attr((?:\s+[a-z]+="[^"]*")*?)\s+format="[^"]*"((?:\s+[a-z]+="[^"]*")*?\s+name="android:)}{<attr$1$2}g;
        s{<attr(\s+name="android:[^"]*")\s+format="[^"]*"}{<attr$1}g;' {} +
      # ...and an @id/x used in a layout above the @+id/x that declares it: make every use declare it
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
    fi
    echo "$sum" > "$d/.unpacked"
  fi
done

# Resource folders: the app's first, then the libraries'. aapt v1 takes the first -S as the base and
# every later one as an overlay (an earlier folder wins a name defined twice); --auto-add-overlay
# lets the overlays add names. The app can so override library resources; the AARs of this set
# define no name twice among themselves, so their order doesn't matter.
res_args=(-S "$BASE/src/main/res")
# the stand-ins' own resources (attributes of stand-in views) and the packages of their R classes
[ -d "$BASE/stubs/res" ] && res_args+=(-S "$BASE/stubs/res")
pkgs=()
for d in "$AARS"/*/; do
  d=${d%/}
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  # an AAR whose R.txt is non-empty has classes that read its own R class
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && pkgs+=("$p")
  fi
done
[ -f "$BASE/stubs/res-packages.txt" ] && pkgs+=($(sed '/^#/d' "$BASE/stubs/res-packages.txt"))
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

assets_args=()
[ -d "$BASE/src/main/assets" ] && assets_args=(-A "$BASE/src/main/assets")

rm -rf "$GEN" && mkdir -p "$GEN" "$ANDROID" "$TESTRES/com/android/tools"
set -x
aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${res_args[@]}" "${assets_args[@]}" \
  -J "$GEN" \
  --custom-package "$PKG" \
  --extra-packages "$extra" \
  -F "$ANDROID/resources.ap_"
{ set +x; } 2>/dev/null

cat > "$TESTRES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_resources=$BASE/src/main/res
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$ANDROID/resources.ap_
android_custom_package=$PKG
PROPS
echo "[android-res] R.java for $PKG + $(echo "$extra" | tr ':' '\n' | wc -l) library packages; apk $ANDROID/resources.ap_"
