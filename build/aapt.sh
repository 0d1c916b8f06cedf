#!/usr/bin/env bash
# Runs at generate-sources (pom.xml): puts the unpacked AARs' classes on the class path and has
# aapt write R for the app and for every library package, the resource APK, and Robolectric's
# test_config.properties, so that Robolectric loads exactly these resources.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res_args=()
packages=()
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar/$name/"
    [ -d "$dir" ] || unzip -qqo "$aar" -d "$dir"
    # AARs that only the tests use (Robolectric brings them) go to test-classes
    case "$name" in androidx.test*) out="$target/test-classes" ;; *) out="$target/classes" ;; esac
    for jar in "$dir"classes.jar "$dir"libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qqo "$jar" -d "$out" -x 'META-INF/*' >/dev/null 2>&1 || [ $? = 11 ]; fi
    done
    [ "$out" = "$target/classes" ] || continue
    if [ -d "${dir}res" ]; then
        res_args+=(-S "${dir}res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${dir}AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done
# R packages the app's code imports besides its own
packages+=(com.melnotia.library.compat)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    --extra-packages "$extra" -I "$fw" \
    -J "$target/generated-sources/r" -F "$target/emagic.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/emagic.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.melnotia.emagic.yxbang
PROPS
