#!/usr/bin/env bash
# Does what Android's build tools do before javac, for the Maven build (pom.xml runs it with the
# build directory): opens each AAR that Maven copied into aar/ (the app's) and aar-test/
# (Robolectric's), puts its classes.jar and libs/*.jar into classes/ or test-classes/, and has
# Debian's aapt make R.java, for the app and the library packages that read their own R, and the
# resource apk that Robolectric loads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
target=$1
cd "$(dirname "$0")"
resources=(-S src/main/res)
for kind in aar:classes aar-test:test-classes; do
    for aar in "$target/${kind%%:*}"/*.aar; do
        unzip -qo "$aar" -d "$aar.d"
        for jar in "$aar.d"/classes.jar "$aar.d"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/${kind#*:}"; fi
        done
        if [ "$kind" = aar:classes ] && [ -d "$aar.d/res" ]; then resources+=(-S "$aar.d/res"); fi
    done
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${resources[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout:com.android.databinding.library:com.android.databinding.library.baseAdapters \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
