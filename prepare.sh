# Run by Maven before compiling: puts the support library's AAR classes on the class path, writes R with
# Debian's aapt, makes the HTTPS stand-in's key and tells Robolectric where the app's resources are.
set -e
cd target
for a in aar/*.aar; do
	unzip -qo $a -d ${a%.aar}
	[ ! -f ${a%.aar}/classes.jar ] || unzip -qo ${a%.aar}/classes.jar -d classes
done
mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res \
	-S aar/com.android.support.appcompat-v7/res -S aar/com.android.support.coordinatorlayout/res \
	-S aar/com.android.support.support-compat/res -I /usr/share/android-framework-res/framework-res.apk \
	--extra-packages android.support.v7.appcompat:android.support.coordinatorlayout:android.support.compat \
	-A ../src/main/assets -J generated-sources/r -F resources.ap_
[ -f standin.p12 ] || keytool -genkeypair -keystore standin.p12 -storepass standin -alias standin -keyalg RSA \
	-dname CN=standin -validity 3650 -ext san=ip:203.0.113.47,dns:pastebin.com
cat > test-classes/com/android/tools/test_config.properties <<END
android_resource_apk=$PWD/resources.ap_
android_merged_manifest=$PWD/../src/main/AndroidManifest.xml
android_merged_assets=$PWD/../src/main/assets
android_custom_package=app.aplusvpn.vpn
END
