#!/usr/bin/env bash
# Does for a plain Maven build what the Android Gradle plugin would do with AARs and resources.
#
# Maven calls it (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has
# listed the AAR dependencies, in Maven's order (a library before the ones it depends on), in
#   target/android/aars-main.txt   compile and provided scope
#   target/android/aars-test.txt   every scope
# It then
#   1. unpacks each AAR under target/android/aar/,
#   2. puts the classes of the main AARs (classes.jar, libs/*.jar) into target/classes and those
#      of test-only AARs (androidx.test:monitor, ...) into target/test-classes, since Maven puts
#      no AAR on a class path,
#   3. runs aapt once over src/main/res and every AAR's res/ to write R.java for the app package
#      and for each AAR package (same ids), a resource apk and R.txt,
#   4. writes the merged manifest and com/android/tools/test_config.properties for Robolectric.
# Nothing is redone while the inputs are unchanged.
set -euo pipefail

base=${1:?basedir}
build=${2:?build directory}
app_package=${3:?app package}
framework_res=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

manifest=$base/src/main/AndroidManifest.xml
res=$base/src/main/res
assets=$base/src/main/assets
out=$build/android
gen=$build/generated-sources/aapt
classes=$build/classes
test_classes=$build/test-classes
config_dir=$test_classes/com/android/tools

if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$framework_res" ]; then
  echo "android-resources: aapt or $framework_res is missing;" \
       "run tools/ensure-aapt.sh (apt-get install aapt android-framework-res)" >&2
  exit 1
fi

read_list() { # file -> one path a line
  [ -s "$1" ] && tr ':' '\n' < "$1" | sed '/^$/d' || true
}
mapfile -t main_aars < <(read_list "$out/aars-main.txt")
mapfile -t all_aars < <(read_list "$out/aars-test.txt")

# Skip when nothing changed: the AAR lists, the manifest, res/, assets/ and this script.
fingerprint=$(
  {
    cat "$out/aars-main.txt" "$out/aars-test.txt" "$0" "$manifest"
    echo "$app_package $framework_res"
    for d in "$res" "$assets"; do
      if [ -d "$d" ]; then find "$d" -type f -printf "%p %T@ %s\n" | sort; fi
    done
  } | sha1sum | cut -d' ' -f1
)
if [ -f "$out/fingerprint" ] && [ "$(cat "$out/fingerprint")" = "$fingerprint" ] \
   && [ -f "$classes/.aar-classes" ] && [ -f "$test_classes/.aar-classes" ] \
   && [ -f "$config_dir/test_config.properties" ] && [ -d "$gen" ]; then
  echo "android-resources: up to date"
  exit 0
fi

rm -rf "$out/aar" "$gen" "$out/resources.ap_" "$out/fingerprint"
mkdir -p "$out/aar" "$gen" "$classes" "$test_classes" "$config_dir" "$out/assets"

unzip_to() { # archive dir
  mkdir -p "$2"
  if command -v unzip >/dev/null 2>&1; then
    unzip -q -o "$1" -d "$2"
  else
    (cd "$2" && jar xf "$1")
  fi
}

declare -A is_main=()
for aar in "${main_aars[@]}"; do is_main[$aar]=1; done

res_args=()
packages=()
n=0
for aar in "${all_aars[@]}"; do
  n=$((n + 1))
  dir=$out/aar/$(printf '%03d' $n)-$(basename "$aar" .aar)
  unzip_to "$aar" "$dir"
  if [ -n "${is_main[$aar]:-}" ]; then
    dest=$classes
  else
    dest=$test_classes
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip_to "$jar" "$dest"; fi
  done
  if [ -n "${is_main[$aar]:-}" ]; then
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
    fi
    # An AAR whose R.txt lists symbols has classes that read its own R class.
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    if [ -s "$dir/R.txt" ] && [ -n "$pkg" ] && [ "$pkg" != "$app_package" ]; then
      packages+=("$pkg")
    fi
  fi
done
# The jars' own manifests are not the app's.
rm -f "$classes/META-INF/MANIFEST.MF" "$test_classes/META-INF/MANIFEST.MF"
touch "$classes/.aar-classes" "$test_classes/.aar-classes"

# The library manifests here add nothing an app needs at test time (support-compat's
# appComponentFactory is left out on purpose), so the merged manifest is the app's own.
cp "$manifest" "$out/AndroidManifest.xml"

# The project's own library packages (be.cymevel.common, the chroma-key library) read R too.
packages+=(be.cymevel.common be.telnolix.libchromakey)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
app_res=()
[ -d "$res" ] && app_res=(-S "$res")
asset_args=(-A "$out/assets")
[ -d "$assets" ] && asset_args=(-A "$assets")

# The app's res/ comes first: aapt lets the first -S that defines a resource win.
aapt package -f -m --auto-add-overlay \
  -M "$out/AndroidManifest.xml" \
  "${app_res[@]}" "${res_args[@]}" \
  "${asset_args[@]}" \
  -I "$framework_res" \
  -J "$gen" \
  -F "$out/resources.ap_" \
  --output-text-symbols "$out" \
  ${extra:+--extra-packages "$extra"}

# The first commit holds its own Manifest.java (the C2D permission constant): keep that one.
rm -f "$gen/${app_package//.//}/Manifest.java"

asset_dir=${asset_args[1]}
cat > "$config_dir/test_config.properties" <<PROPS
android_custom_package=$app_package
android_merged_manifest=$out/AndroidManifest.xml
android_merged_assets=$asset_dir
android_resource_apk=$out/resources.ap_
PROPS

echo "$fingerprint" > "$out/fingerprint"
echo "android-resources: ${#all_aars[@]} AARs, R for $app_package${extra:+ and $(echo "$extra" | tr ':' '\n' | wc -l) library packages}"
