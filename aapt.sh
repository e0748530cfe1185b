#!/usr/bin/env bash
# Makes R and the resource package Robolectric reads: aapt.sh <build dir>
set -e
cd "$(dirname "$0")"
out=${1:-target}
mkdir -p "$out/generated-sources/r" "$out/classes/com/android/tools"
aapt package -f -m -J "$out/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res -S stubs/res --auto-add-overlay -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F "$out/resources.ap_"
cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(realpath "$out/resources.ap_")
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_merged_assets=$(realpath src/main/assets)
android_custom_package=com.obvirex.AU
PROPS
