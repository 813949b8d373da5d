#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the AARs onto the class paths, pins Material's
# dimension ids, runs aapt over the app's and the libraries' resources (R for the app and
# every library package, and the resource apk), and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-x" "$T/pins" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/pins/values" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

res_dirs=()
packages=()
unpack() {  # $1 = folder of AARs, $2 = class folder that receives their classes
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    x="$T/aar-x/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$x"
    for jar in "$x/classes.jar" "$x"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
      package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
      packages+=("$package")
      # The old support libraries' resources stand in their androidx successors under the same
      # names: only their R is written, from the androidx resources.
      case "$package" in android.support.*) ;; *) res_dirs+=(-S "$x/res") ;; esac
    fi
  done
}
unpack "$T/aar" "$T/classes"
unpack "$T/aar-test" "$T/test-classes"

# Material's dimensions keep the values that src/main/java/com/google/android/material/R$dimen.java gives them.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  sed -n 's/.*public static final int \([A-Za-z0-9_]*\) *= *\([0-9]*\);.*/\1 \2/p' 'src/main/java/com/google/android/material/R$dimen.java' |
    while read -r name value; do printf '    <public type="dimen" name="%s" id="0x%08x" />\n' "$name" "$value"; done
  echo '</resources>'
} > "$T/pins/values/public.xml"

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S "$T/pins" "${res_dirs[@]}" \
  -A src/main/assets -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"

# R$dimen.java is a top-level class of the first commit: the generated nested one would clash with it.
material_r="$T/generated-sources/r/com/google/android/material/R.java"
awk '/public static final class dimen \{/ {skip=1} !skip {print} skip && /^    \}/ {skip=0}' "$material_r" > "$material_r.tmp"
mv "$material_r.tmp" "$material_r"
javac -Xlint:-options -source 8 -target 8 -d "$T/classes" 'src/main/java/com/google/android/material/R$dimen.java'

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.talvitix.videoeditor
PROPS
