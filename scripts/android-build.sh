#!/usr/bin/env bash
# Build step run by Maven at generate-sources (see pom.xml):
#  1. unpacks each AAR that maven-dependency-plugin copied to target/aar and puts its classes in target/classes
#     and in target/aar-classes, which kotlinc reads (classes built on the old support library are pointed at
#     androidx by scripts/jetify.py);
#  2. runs aapt once over the app's and the AARs' resources (and the app's assets): R for the app and every library, one set of ids;
#  3. writes Robolectric's test_config.properties;
#  4. lays the folders of src/main/java that are in the build (the pom's app.sources: `.` is the whole tree,
#     `!path` leaves a path out) under target/app-sources.
# Usage: android-build.sh TARGET_DIR PATH...
set -euo pipefail
target=$1; shift
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aar-unpacked
rm -rf "$aars" "$target/aar-classes"; mkdir -p "$aars" "$target/classes" "$target/aar-classes" "$target/test-classes/com/android/tools"
res_args=(); packages=()
for aar in "$target"/aar/*.aar; do
  [ -e "$aar" ] || continue
  dir=$aars/$(basename "$aar" .aar)
  mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    for out in "$target/classes" "$target/aar-classes"; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*' && python3 "$base/scripts/jetify.py" "$jar" "$out"
    done
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
gen=$target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]:-}")
aapt package -f -m --auto-add-overlay -J "$gen" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" -A "$base/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
  -F "$target/resources.ap_" ${extra:+--extra-packages "$extra"}
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.melsatro.national.mobile
PROPS
src=$target/app-sources
rm -rf "$src"; mkdir -p "$src"
for path in $*; do
  case $path in
    .) rmdir "$src"; cp -rs "$base/src/main/java" "$src" ;;
    !*) rm -rf "${src:?}/${path#!}" ;;
    *) mkdir -p "$src/$(dirname "$path")"; ln -s "$base/src/main/java/$path" "$src/$path" ;;
  esac
done
