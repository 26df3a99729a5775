# Run by Maven in generate-sources. Unpacks each AAR that Maven copied to target/aars: its classes
# go into target/classes, its res/ and package name to aapt, which writes R.java for the app and
# for every library package, and the resource APK that Robolectric loads (target/app.apk).
set -e
cd target
mkdir -p aar classes generated-sources/r
res= pkgs=
for aar in aars/*.aar; do
  dir=aar/$(basename "$aar" .aar)
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
  [ ! -d "$dir/res" ] || res="$res -S $dir/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "${pkgs#:}" -J generated-sources/r -F app.apk
