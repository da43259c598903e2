#!/usr/bin/env bash
# Called by exec-maven-plugin in the generate-sources phase, after
# dependency:copy-dependencies has copied the AARs to <build>/aar (main) and
# <build>/aar-test (test scope). Maven never puts an AAR on a class path, so:
#  - each AAR is unpacked to <build>/aar*/<name>/ and its classes.jar (and
#    libs/*.jar) is unzipped into <build>/classes (main) or <build>/test-classes
#    (test), which are on the compile and test class paths;
#  - aapt compiles src/main/res + every main AAR's res against the framework
#    resources: R.java for the app package and for every library package
#    (--extra-packages), and the resource apk that Robolectric loads.
# usage: aar.sh <framework-res.apk> [<build folder>, default target]
set -euo pipefail
framework="$1"
command -v aapt >/dev/null && [ -f "$framework" ] ||
  { echo "need aapt and $framework: bash build/setup.sh" >&2; exit 1; }
cd "$(dirname "$0")/.."
t="${2:-target}"
mkdir -p "$t/classes" "$t/test-classes" "$t/generated-sources/r"

unpack() { # unpack <aar> <classes dir>; leaves the AAR unpacked in ${aar%.aar}/
  local d="${1%.aar}"
  rm -rf "$d"; unzip -qqo "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qqo "$j" -d "$2"
  done
  return 0
}

res=(-S src/main/res)   # the app's res first: the first -S wins on a clash
pkgs=(com.belsafen.uhoopublic)   # uhoopublic, once a library of its own, reads its R too
for f in "$t"/aar/*.aar; do
  unpack "$f" "$t/classes"
  d="${f%.aar}"
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
for f in "$t"/aar-test/*.aar; do
  [ -e "$f" ] && unpack "$f" "$t/test-classes"
done

assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I "$framework" \
  -J "$t/generated-sources/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$t/resources.ap_"
