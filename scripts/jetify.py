#!/usr/bin/env python3
"""Points the classes of an AAR built on the old support library at their androidx twins.

Usage: jetify.py CLASSES_JAR OUT_DIR. Each .class of the jar that names one of the support classes
below is written again into OUT_DIR (over what unzip put there) with those names replaced in its
constant pool; nothing else in the class changes, since all other parts refer to the pool by index.
"""
import re
import struct
import sys
import zipfile

NAMES = {
    b"android/support/v7/widget/RecyclerView": b"androidx/recyclerview/widget/RecyclerView",
    b"android/support/v4/app/FragmentActivity": b"androidx/fragment/app/FragmentActivity",
    b"android/support/v4/app/Fragment": b"androidx/fragment/app/Fragment",
    b"android/support/v4/app/ActivityCompat": b"androidx/core/app/ActivityCompat",
    b"android/support/v4/content/ContextCompat": b"androidx/core/content/ContextCompat",
}
PATTERN = re.compile(b"(" + b"|".join(re.escape(k) for k in NAMES) + b")(?![A-Za-z0-9_])")
# Constant pool entry sizes after the tag byte (tag 1, Utf8, has its own length).
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rewrite(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = PATTERN.sub(lambda m: NAMES[m.group(1)], data[pos + 3:pos + 3 + length])
            out.append(b"\x01" + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b"".join(out)


def main(jar, out_dir):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith(".class"):
                data = z.read(name)
                if PATTERN.search(data):
                    with open(out_dir + "/" + name, "wb") as f:
                        f.write(rewrite(data))


if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2])
