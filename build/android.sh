#!/usr/bin/env bash
# Prepares what Maven cannot do for an Android app: unpacks the AARs that the dependency plugin
# copied into $1/aars (their classes into the main class folder, their res for aapt), links the
# app's resources with them into R and the resource package Robolectric reads.
# Arguments: the work folder, the main class folder, the test class folder.
set -euo pipefail
work=$1 classes=$2 testclasses=$3
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$classes" "$testclasses/com/android/tools" "$work/aar"

# AARs: classes and res
packages=() resdirs=()
for aar in "$work"/aars/*.aar; do
  name=$(basename "$aar" .aar) out="$work/aar/$name"
  if [ ! -f "$out/.done" ] || [ "$aar" -nt "$out/.done" ]; then
    rm -rf "$out"; mkdir -p "$out"
    unzip -q -o "$aar" -d "$out"
    if [ -f "$out/classes.jar" ]; then
      # UltraViewPager was built on the support library: point it at the AndroidX classes
      case "$name" in *ultraviewpager*) python3 "$base/build/jetify.py" "$out/classes.jar";; esac
      unzip -q -o "$out/classes.jar" -d "$out/classes"
    fi
    for jar in "$out"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$out/classes"; done
    if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
      # aapt 1 reads these forms that aapt 2 writes otherwise
      cp -r "$out/res" "$out/res1"
      find "$out/res1" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
        's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
         s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g;
         s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="$1"/g' {} +
      find "$out/res1" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    fi
    touch "$out/.done"
  fi
  [ -d "$out/classes" ] && cp -r "$out/classes/." "$classes/"
  if [ -d "$out/res1" ]; then
    resdirs+=(-S "$out/res1")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)")
  fi
done

# AARs of the tests: classes only
for aar in "$work"/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  out="$work/test-aar/$(basename "$aar" .aar)"
  [ -d "$out" ] || { mkdir -p "$out" && unzip -q -o "$aar" classes.jar -d "$out"; }
  unzip -q -o "$out/classes.jar" -d "$testclasses"
done

# Resources: R for the app and each library package, and the package Robolectric reads
rm -rf "$work/r"; mkdir -p "$work/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${resdirs[@]}" -I "$framework" -J "$work/r" --extra-packages "$extra" -F "$work/resources.ap_"
cat > "$testclasses/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$work/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.rallerel.weeklyplanner
PROPS
