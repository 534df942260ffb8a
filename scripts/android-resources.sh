#!/usr/bin/env bash
# Maven's generate-sources step for the Android parts: installs Debian's aapt when missing, unpacks
# the AARs listed in target/aars.txt (their classes go to target/classes), links the app's, the
# stubs' and the AARs' resources against Debian's framework-res.apk, and writes the R sources and
# the config that tells Robolectric where the linked app is.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD
T=$top/target
FW=/usr/share/android-framework-res/framework-res.apk

bash scripts/debian-tools.sh

rm -rf "$T/aar" "$T/res" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/res" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

# aapt v1 reads resources written for aapt2 once three forms are rewritten.
to_aapt1() {
    find "$1" -path '*/values*/*.xml' -exec perl -pi -e 's{<id name="}{<item type="id" name="}g;
        s{<attr\b([^>]*)>}{my $a = $1; $a =~ s/\s+format="[^"]*"// if $a =~ /name="android:/; "<attr$a>"}ge' {} +
    find "$1" -name '*.xml' ! -path '*/values*/*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
}

cp -r src/main/res "$T/res/app"
cp -r stubs/res "$T/res/stubs"
to_aapt1 "$T/res"
sources=(-S "$T/res/app" -S "$T/res/stubs")
packages=(com.mynameismidori.currencypicker)

n=0
for aar in $(tr ':' ' ' < "$T/aars.txt"); do
    n=$((n + 1))
    d=$T/aar/$n-$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
    done
    if [ -d "$d/res" ] && [ -s "$d/R.txt" ]; then
        to_aapt1 "$d/res"
        sources+=(-S "$d/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done
rm -rf "$T/classes/META-INF"

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" "${sources[@]}" \
    --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" \
    -J "$T/generated-sources/r" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.calrovio.noblebudget
EOF
