#!/usr/bin/env python3
"""swap-type-ids.py APK -- swap resource type ids 0x01 <-> 0x04 of package 0x7f, in place.

Why: Debian's aapt (v1) insists that type 0x01 of the app package is `attr`, but
the app's given resource ids have `anim` at 0x7f01xxxx and `attr` at 0x7f04xxxx.
So the build lets aapt put attr at 0x01 and anim at 0x04, and this script then
swaps the two type ids back inside the built resource apk (`aapt package -F`),
so every resource ends up with its originally given id.

What: for every 32-bit resource id v with (v>>24)==0x7f and type byte in (1, 4)
the type byte is swapped 1<->4 (applying it twice restores the original), in
  * resources.arsc, package 0x7f: type-name strings #0/#3 swapped, the id byte
    of TYPE_SPEC/TYPE chunks, entries' parent refs, bag item names and
    reference/attribute Res_values;
  * every compiled binary XML: resource map ids, attribute typed values, CDATA.
All sizes stay the same (in-place byte patches). Zip entry order and
compression types are kept. Standard library only (see AOSP ResourceTypes.h).
"""
import os, struct, sys, zipfile

REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # REFERENCE, ATTRIBUTE, DYNAMIC_REFERENCE, DYNAMIC_ATTRIBUTE
SWAP = {1: 4, 4: 1}


def u16(b, o): return struct.unpack_from('<H', b, o)[0]
def u32(b, o): return struct.unpack_from('<I', b, o)[0]


def swap_id(b, o):
    """Apply the swap rule to the uint32 resource id at offset o."""
    v = u32(b, o)
    if v >> 24 == 0x7f and (v >> 16) & 0xff in SWAP:
        struct.pack_into('<I', b, o, (v & 0xff00ffff) | SWAP[(v >> 16) & 0xff] << 16)


def swap_value(b, o):
    """Res_value at o: {u16 size, u8 res0, u8 dataType, u32 data}."""
    if b[o + 3] in REF_TYPES:
        swap_id(b, o + 4)


def chunks(b, start, end):
    """Yield (offset, type, headerSize, size) of consecutive chunks."""
    while start + 8 <= end:
        t, hs, sz = struct.unpack_from('<HHI', b, start)
        if sz < 8: raise ValueError('bad chunk at %d' % start)
        yield start, t, hs, sz
        start += sz


def fix_entry(b, e):
    size, flags = u16(b, e), u16(b, e + 2)
    if flags & 0x0008:                      # FLAG_COMPACT: {u16 key, u16 flags(type<<8), u32 data}
        if (flags >> 8) in REF_TYPES: swap_id(b, e + 4)
    elif flags & 0x0001:                    # FLAG_COMPLEX: ResTable_map_entry
        swap_id(b, e + 8)                   # parent
        m = e + size
        for _ in range(u32(b, e + 12)):     # ResTable_map {u32 name, Res_value value}
            swap_id(b, m)
            swap_value(b, m + 4)
            m += 12
    else:
        swap_value(b, e + size)


def fix_type(b, c, hs):
    """ResTable_type: header, u8 id, u8 flags, u16 reserved, u32 entryCount, u32 entriesStart, config."""
    b[c + 8] = SWAP.get(b[c + 8], b[c + 8])
    flags, count, start = b[c + 9], u32(b, c + 12), u32(b, c + 16)
    offs = []
    for i in range(count):
        if flags & 0x01:                    # FLAG_SPARSE: {u16 idx, u16 offset/4}
            offs.append(u16(b, c + hs + 4 * i + 2) * 4)
        elif flags & 0x02:                  # FLAG_OFFSET16: u16 offset/4, 0xffff = none
            o = u16(b, c + hs + 2 * i)
            if o != 0xffff: offs.append(o * 4)
        else:
            o = u32(b, c + hs + 4 * i)
            if o != 0xffffffff: offs.append(o)
    for o in offs:
        fix_entry(b, c + start + o)


def swap_pool_strings(b, p, i, j):
    """Swap strings i and j of the string pool at p (string and style offsets)."""
    hs, n, ns = u16(b, p + 2), u32(b, p + 8), u32(b, p + 12)
    for base, cnt in ((p + hs, n), (p + hs + 4 * n, ns)):
        if max(i, j) < cnt:
            a, c = base + 4 * i, base + 4 * j
            b[a:a + 4], b[c:c + 4] = b[c:c + 4], b[a:a + 4]


def fix_arsc(b):
    t, hs, sz = struct.unpack_from('<HHI', b, 0)
    assert t == 0x0002, 'not a resource table'
    for p, t, phs, psz in chunks(b, hs, sz):
        if t != 0x0200 or u32(b, p + 8) != 0x7f:
            continue
        # ResTable_package: header, u32 id, char16 name[128], u32 typeStrings, ...
        type_strings = u32(b, p + 268)
        id_off = u32(b, p + 284) if phs >= 288 else 0   # typeIdOffset
        swap_pool_strings(b, p + type_strings, 0 - id_off, 3 - id_off)  # names of types 1, 4
        for c, ct, chs, csz in chunks(b, p + phs, p + psz):
            if ct == 0x0202:                # TYPE_SPEC: only the id byte
                b[c + 8] = SWAP.get(b[c + 8], b[c + 8])
            elif ct == 0x0201:
                fix_type(b, c, chs)


def fix_xml(b):
    for c, t, hs, sz in chunks(b, u16(b, 2), len(b)):
        if t == 0x0180:                     # resource map: u32 ids
            for o in range(c + hs, c + sz, 4):
                swap_id(b, o)
        elif t == 0x0102:                   # start element: ResXMLTree_attrExt after node header
            a = c + hs
            start, asz, cnt = u16(b, a + 8), u16(b, a + 10), u16(b, a + 12)
            for k in range(cnt):            # attribute: ns, name, rawValue, Res_value
                swap_value(b, a + start + k * asz + 12)
        elif t == 0x0104:                   # CDATA: u32 data, Res_value
            swap_value(b, c + hs + 4)


def is_binary_xml(d):
    return len(d) >= 8 and struct.unpack_from('<HHI', d, 0) == (0x0003, 8, len(d))


def main(apk):
    tmp = apk + '.swap-tmp'
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename == 'resources.arsc':
                data = bytearray(data); fix_arsc(data)
            elif info.filename.endswith('.xml') and is_binary_xml(data):
                data = bytearray(data); fix_xml(data)
            zout.writestr(info, bytes(data), compress_type=info.compress_type)
    os.replace(tmp, apk)


if __name__ == '__main__':
    if len(sys.argv) != 2:
        sys.exit('usage: swap-type-ids.py APK')
    main(sys.argv[1])
