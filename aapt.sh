set -e
T=${1:-target}; RES=""; PK=""
for f in $T/aar/*.aar; do d=${f%.aar}; mkdir -p $d; unzip -qo $f -d $d; unzip -qo $d/classes.jar -d $T/classes -x 'META-INF/*'
  [ -d $d/res ] || continue; RES="$RES -S $d/res"; PK="$PK:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"; done
mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay --extra-packages ${PK#:} -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $RES -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$(cd $T && pwd)/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
