#!/bin/bash
# Unpacks the AAR dependencies that Maven copied to target/aars (their classes onto the class
# paths) and runs aapt to make R from src/main/res and the libraries' resources.
# Usage: build-resources.sh <target dir> <framework-res.apk>
set -e
target="$1"; framework="$2"; base="$(cd "$(dirname "$0")" && pwd)"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
packages=""; resdirs=()
for kind in main test; do
  for aar in "$target/aars/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    name="$(basename "$aar" .aar)"; dir="$target/aar/$name"
    if [ ! -d "$dir" ]; then mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"; fi
    out="$target/classes"; [ "$kind" = test ] && out="$target/test-classes"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      # unzip exits 11 when a jar holds nothing but META-INF (support-v4's).
      if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$out" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]; fi
    done
    [ "$kind" = test ] && continue
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    [ -n "$pkg" ] && packages="$packages:$pkg"
    # androidx.core's attrs clash with support-compat's; its R still comes from --extra-packages.
    case "$name" in androidx.core.*) continue;; esac
    [ -d "$dir/res" ] && resdirs+=(-S "$dir/res")
  done
done
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${resdirs[@]}" --extra-packages "${packages#:}" -I "$framework" "${assets[@]}" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
