#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar and puts their classes in the output folder
# (Maven puts no AAR on a class path). Then Debian's aapt makes the R classes (the app's and each
# AAR's package) and the resources apk that Robolectric reads, from src/main/res and the AARs' res.
set -euo pipefail
out=$1
mkdir -p "$out/aar-classes"
for a in "$out"/aar/*.aar; do
  d=${a%.aar}
  [ -f "$d/AndroidManifest.xml" ] && continue
  python3 -m zipfile -e "$a" "$d"
  [ -f "$d/classes.jar" ] && python3 -m zipfile -e "$d/classes.jar" "$out/aar-classes"
  # aapt 1 knows ids only as <item type="id">
  [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' {} +
  # the framework-res.apk aapt links against predates android:lStar (androidx.core's ColorStateListItem)
  [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' -exec sed -i '/<attr name="android:lStar"\/>/d' {} +
done
# A fresh output folder each build, so no class of an earlier build stands in for a left-out file.
rm -rf "$out/classes" && cp -r "$out/aar-classes" "$out/classes"
gen=$out/generated-sources/r
cfg=$out/test-classes/com/android/tools
mkdir -p "$gen" "$cfg"
res=() pkgs=(app.ro.tools.tools.ir.cdn app.emergency)
for d in "$out"/aar/*/; do
  [ -d "$d/res" ] || continue
  res+=(-S "$d/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$out/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$cfg/test_config.properties" <<CFG
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.drarirel.app
CFG
