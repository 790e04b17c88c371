#!/usr/bin/env bash
# What Maven can't do for an Android app: put the AARs' classes on the class path, and compile the
# resources with Debian's aapt into R classes and the resource apk that Robolectric loads.
# Called by Maven (exec plugin, generate-sources) with the build directory as its argument.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
out=${1:-$base/target}
framework=/usr/share/android-framework-res/framework-res.apk

# Unpacks each AAR and copies classes.jar (and libs/*.jar) into the given classes directory.
extract() {
  local aars=$1 classes=$2
  mkdir -p "$classes"
  for aar in "$aars"/*.aar; do
    [ -e "$aar" ] || continue
    # Test-scope copies include the main AARs, whose classes are already in place.
    [ "$aars" != "$out/aars/main" ] && [ -e "$out/aars/main/$(basename "$aar")" ] && continue
    local dir=$out/aar-unpacked/$(basename "$aar" .aar)
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      unzip -qo "$aar" -d "$dir"
      chmod -R u+rwX "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] || continue
      unzip -qo "$jar" -d "$classes"
      rm -f "$classes/META-INF/MANIFEST.MF"
    done
    chmod -R u+rwX "$classes"
  done
}

extract "$out/aars/main" "$out/classes"
extract "$out/aars/test" "$out/test-classes"

# Library resources: the app's res comes first so that it wins the overlay.
res_args=(-S "$base/src/main/res")
packages=()
for aar in "$out"/aars/main/*.aar; do
  dir=$out/aar-unpacked/$(basename "$aar" .aar)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

gen=$out/generated-sources/r
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$base/src/main/assets" \
  -I "$framework" -J "$gen" --extra-packages "$extra" -F "$out/resources.ap_"

# Robolectric (binary resources) reads this from the test class path.
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.anime.skinsx1
EOF
