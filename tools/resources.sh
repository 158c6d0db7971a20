#!/usr/bin/env bash
# Puts the classes of the unpacked AARs on the class path (target/classes), and links the resources with aapt:
# R classes for the app, every AAR package and the other R packages that the code imports,
# and the resource APK and test config that Robolectric reads.
set -euo pipefail
t=target
rm -rf $t/src-included
mkdir -p $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=(-S src/main/res); pkgs=(com.tencent.qcloud.xiaozhibo com.yo.appcustom.app com.mobile.auth)
for a in $t/aar/*.aar; do
  d=${a%.aar}
  if [ ! -f "$d/.unpacked" ] || [ "$a" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; unzip -qo "$a" -d "$d"
    # aapt 1 reads ids only in their long form
    if [ -d "$d/res" ]; then
      grep -rl "<id name=" "$d/res" | xargs -r sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' || true
      # nor a format on a framework attribute, nor an id used before the line that defines it
      grep -rl '<attr format="[^"]*" name="android:' "$d/res" | xargs -r sed -i 's|<attr format="[^"]*" name="android:|<attr name="android:|g' || true
      grep -rl '"@id/' "$d/res" | xargs -r sed -i 's|"@id/|"@+id/|g' || true
    fi
    touch "$d/.unpacked"
  fi
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $t/classes -x 'META-INF/*' 2>/dev/null || true; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d $t/classes -x 'META-INF/*' 2>/dev/null || true; fi; done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); [ -n "$p" ] && pkgs+=("$p")
done
# the SmartRefreshLayout AARs are built against the support library: point them at androidx
java -cp $t/aar/asm.jar:$t/aar/asm-commons.jar tools/Jetify.java $t/classes/com/scwang
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  $( [ -d src/main/assets ] && echo -A src/main/assets ) -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
P
