#!/bin/bash
# Run by the build: unpacks the AARs in target/aar, puts their classes into target/classes and has
# Debian's aapt write R to target/gen and the resources, theirs too, to target/ashora.apk.
set -e
cd target
mkdir -p gen classes
res=()
for aar in aar/*.aar; do
    dir=${aar%.aar}
    unzip -qo "$aar" -d "$dir"
    unzip -qo "$dir/classes.jar" -d classes -x 'META-INF/*'
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
done
aapt package -f -m --auto-add-overlay -J gen -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F ashora.apk --extra-packages \
    android.support.design:android.support.v7.appcompat:android.support.compat:android.support.v7.recyclerview:android.support.v7.cardview:android.support.transition:android.support.coordinatorlayout
