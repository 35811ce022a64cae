#!/usr/bin/env bash
# Compiles app + library (AAR) resources with Debian's aapt (aapt1).
# Usage: tools/aapt.sh <project.basedir> <project.build.directory> <java.home>
# Inputs : src/main/AndroidManifest.xml, src/main/res, [src/main/assets],
#          <build>/aar-files/*.aar (copied there by dependency:copy-dependencies)
# Unpacks: each AAR into <build>/aars/<groupId.artifactId-version>/
# Outputs: <build>/generated-sources/r/**/R.java (app + every library package)
#          <build>/resources.ap_ (binary resources apk for Robolectric)
set -euo pipefail
base=$1; build=$2; jhome=${3:-${JAVA_HOME:-}}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 1. unpack every AAR into its own directory (plexus-archiver has no 'aar' unarchiver)
shopt -s nullglob
mkdir -p "$build/aars"
for f in "$build"/aar-files/*.aar; do
  d="$build/aars/$(basename "$f" .aar)"
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  if command -v unzip >/dev/null; then unzip -q -o "$f" -d "$d"
  else (cd "$d" && "$jhome/bin/jar" xf "$f"); fi
  # aapt1 rejects a format on a framework attr inside declare-styleable (aapt2 ignores it):
  #   <attr format="float" name="android:alpha"/>  (constraintlayout 2.x MotionLayout styleables)
  for v in "$d"/res/values*/*.xml; do
    sed -i -E 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g; s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' "$v"
  done
done

# 2. aapt: app res first (wins on conflicts), then every library's res as overlay
app_pkg=$(grep -o '[[:space:]]package="[^"]*"' "$base/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
res_args=(-S "$base/src/main/res")          # first -S wins on conflicts
pkgs=()
for d in "$build"/aars/*/; do
  m="$d/AndroidManifest.xml"
  [ -f "$m" ] || continue
  p=$(grep -o '[[:space:]]package="[^"]*"' "$m" | head -1 | cut -d'"' -f2 || true)
  [ -n "$p" ] && [ "$p" != "$app_pkg" ] && pkgs+=("$p")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "${d%/}/res")
done
# the checked-in binding code also reads ids through the adapter library's R (com.htd.adapter)
pkgs+=(com.htd.adapter)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
asset_args=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")

rm -rf "$build/generated-sources/r"; mkdir -p "$build/generated-sources/r"
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${res_args[@]}" "${asset_args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -J "$build/generated-sources/r" \
  -F "$build/resources.ap_"
