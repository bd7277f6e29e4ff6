#!/usr/bin/env bash
# Does for Maven what Android's own build does: unpacks the AARs that it copied to target/aars and
# target/test-aars, puts their classes beside the app's, and has aapt make R and the resource APK
# (target/resources.apk) from the app's resources and the libraries'.
set -euo pipefail
cd "$(dirname "$0")/target"
resources=(-S ../src/main/res)
packages=
for aar in aars/*.aar test-aars/*.aar; do
  dir=unpacked/$(basename "$aar" .aar)
  mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  if [[ $aar == test-aars/* ]]; then
    unzip -qo "$dir/classes.jar" -d test-classes
    continue
  fi
  unzip -qo "$dir/classes.jar" -d classes
  [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] && resources+=(-S "$dir/res")
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${resources[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${packages#:}" \
  -J generated-sources/r -F resources.apk
