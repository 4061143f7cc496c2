#!/usr/bin/env python3
"""jetify.py IN.jar OUT.jar : rewrites a library built for the old support library to AndroidX.

The pager-indicator library served on Maven Central (fr.avianey.com.viewpagerindicator) calls
android.support.v4 classes that AndroidX holds under new names with the same members. Each class
file's constant pool is parsed and its UTF-8 entries have those names replaced; nothing else in
the class changes, so every index stays valid.
"""
import struct, sys, zipfile

NAMES = {
    b'android/support/v4/view/ViewPager': b'androidx/viewpager/widget/ViewPager',
    b'android/support/v4/view/PagerAdapter': b'androidx/viewpager/widget/PagerAdapter',
    b'android/support/v4/view/MotionEventCompat': b'androidx/core/view/MotionEventCompat',
    b'android/support/v4/view/ViewConfigurationCompat': b'androidx/core/view/ViewConfigurationCompat',
}
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rewrite(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, i, index = [data[:10]], 10, 1
    while index < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            for old, new in NAMES.items():
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            i += 3 + length
        else:
            out.append(data[i:i + 1 + SIZES[tag]])
            i += 1 + SIZES[tag]
        index += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b''.join(out)


with zipfile.ZipFile(sys.argv[1]) as src, zipfile.ZipFile(sys.argv[2], 'w', zipfile.ZIP_DEFLATED) as dst:
    for entry in src.infolist():
        body = src.read(entry.filename)
        dst.writestr(entry, rewrite(body) if entry.filename.endswith('.class') else body)
