#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts each AAR's classes where javac and surefire
# see them, and has Debian's aapt v1 compile res/ of the app and of the AARs into R and the
# resource APK that Robolectric reads.
set -euo pipefail
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
t=target
mkdir -p $t/classes $t/test-classes $t/generated-sources/r
res=(-S src/main/res)
pkgs=com.example.baselibrary:com.example.mymqttlibrary:com.example.mysharelibrary
for a in $t/aars/*.aar; do
  d=${a%.aar}
  [ -d "$d" ] || unzip -qo "$a" -d "$d"
  name=$(basename "$d")
  out=$t/classes
  case $name in monitor*|espresso*) out=$t/test-classes ;; esac
  if [ -f "$d/classes.jar" ] && [ ! -f "$d/.unzipped" ]; then
    unzip -qo "$d/classes.jar" -d $out -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out -x 'META-INF/*'; done
    touch "$d/.unzipped"
  fi
  case $name in support-compat*|monitor*|espresso*) continue ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -I "$framework" \
  -J $t/generated-sources/r -F $t/dianshang.ap_ --extra-packages "$pkgs"
