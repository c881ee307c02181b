#!/usr/bin/env python3
"""Recomputes left-out.txt of a checkout: starts from the library copies and the files no job reaches (the lines whose
reason starts "library copy" or "not on a job path"), compiles, and adds every file the compilers reject (with its first error) until the
build compiles.  Usage: python3 build/left-out.py [checkout]  (default: the current folder)
Stops with the compiler output when a file in stubs/ (or elsewhere outside target/src) fails."""
import re, subprocess, sys, os
root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
os.chdir(root)
lines = open('left-out.txt').read().splitlines()
base = [l for l in lines if l.split('\t')[1].startswith(('library copy', 'not on a job path'))] if lines else []
open('left-out.txt', 'w').write(''.join(l + '\n' for l in base))
src = re.escape(root + '/target/src/')
pat = re.compile(r'^\[ERROR\] (?:file://)?' + src + r'(\S+?\.(?:kt|java)):(?:\[(\d+),\d+\]|(\d+):\d+) (.*)\n(?:\s*symbol:\s*(.*))?', re.M)
other = re.compile(r'^\[ERROR\] (?:file://)?(' + re.escape(root) + r'/(?!target/src/)\S+?\.(?:kt|java)):\S* (.*)$', re.M)
for it in range(60):
    r = subprocess.run(['mvn', '-B', '-o', '--no-transfer-progress', 'compile'], capture_output=True, text=True)
    out = r.stdout
    if 'BUILD SUCCESS' in out:
        print('compiles; left out:', len(open('left-out.txt').read().splitlines())); break
    bad = other.findall(out)
    if bad:
        print('errors outside src/main/java:'); [print(' ', f, m) for f, m in bad[:60]]; sys.exit(1)
    errs = {}
    for m in pat.finditer(out):
        msg = m.group(4).strip() + (' ' + m.group(5).strip() if m.group(5) else '')
        errs.setdefault(m.group(1), re.sub(r'\s+', ' ', msg)[:110])
    if not errs:
        print(out[-4000:]); sys.exit(1)
    have = {l.split('\t')[0] for l in open('left-out.txt').read().splitlines()}
    with open('left-out.txt', 'a') as fh:
        for f, msg in sorted(errs.items()):
            if f not in have:
                fh.write(f'{f}\tdoes not compile yet: {msg}\n')
    print('pass', it, 'rejected', len(errs), flush=True)
