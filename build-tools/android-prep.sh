#!/usr/bin/env bash
# Maven puts no AAR on a class path: this unpacks the AARs that the build copied to target/aars
# (main ones into target/classes, test ones into target/test-classes), then runs Debian's aapt on
# src/main/res and the AARs' res/ to make the R classes and the resource APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/aar
extra=org.dalnoren.rd
res=()
unpack() { # aar, class output
  local n d
  n=$(basename "$1" .aar); d=$T/aar/$n
  if [ ! -f "$d/AndroidManifest.xml" ]; then mkdir -p "$d"; unzip -q -o "$1" -d "$d"; fi
  if [ -f "$d/classes.jar" ]; then unzip -qq -n "$d/classes.jar" -d "$2" -x "META-INF/*" >/dev/null 2>&1 || [ $? = 11 ]; fi
}
for f in $T/aars/main/*.aar; do
  unpack "$f" $T/classes
  d=$T/aar/$(basename "$f" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  extra="$extra:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)"
done
for f in $T/aars/classes/*.aar; do unpack "$f" $T/classes; done # classes only: no res, no R
for f in $T/aars/test/*.aar; do unpack "$f" $T/test-classes; done
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" "${assets[@]}" --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/app.apk
P=$PWD
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$P/src/main/AndroidManifest.xml
android_merged_assets=$P/src/main/assets
android_resource_apk=$P/$T/app.apk
PROPS
