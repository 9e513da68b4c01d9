#!/usr/bin/env bash
# Unpacks the AAR libraries, runs aapt v1 to build R and the resource package, and writes
# Robolectric's test_config.properties. Called by Maven in generate-sources.
set -euo pipefail
root=$(pwd)
t=$root/target
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res_args=()
packages=()
for f in "$t"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  dir=$t/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$f" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
      unzip -q -o "$dir/classes.jar" -d "$t/classes" -x 'META-INF/*'
    fi
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -E -i 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$t/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$t/resources.ap_" --extra-packages "$extra"
{
  echo "android_resource_apk=$t/resources.ap_"
  echo "android_merged_manifest=$root/src/main/AndroidManifest.xml"
  echo "android_custom_package=com.dravetix.compass"
  if [ -d src/main/assets ]; then echo "android_merged_assets=$root/src/main/assets"; fi
} > "$t/test-classes/com/android/tools/test_config.properties"
