#!/usr/bin/env python3
"""Finds the files of src/main/java that compile together, and writes them to tools/sources.txt.

Starts from the candidates (every source file under src/main/java, less tools/left-out.txt),
builds them with the project's own Maven build, drops each file that the compilers report an
error in, and builds again until the build passes. Errors of the dropped files go to
target/grow/errors-<round>.txt.

  python3 tools/grow.py            # from every candidate
  python3 tools/grow.py --keep     # from tools/sources.txt plus the files given on stdin
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
STAGED = os.path.join(ROOT, 'target/staged/java') + '/'
OUT = os.path.join(ROOT, 'target/grow')


def listed(path):
    if not os.path.exists(path):
        return []
    return [l.strip() for l in open(path) if l.strip() and not l.startswith('#')]


def candidates():
    left_out = set()
    for pattern in listed(os.path.join(ROOT, 'tools/left-out.txt')):
        left_out.add(pattern.split()[0])
    files = []
    for d, _, names in os.walk(SRC):
        for n in names:
            if n.endswith(('.kt', '.java')):
                rel = os.path.relpath(os.path.join(d, n), SRC)
                if not any(rel == p or (p.endswith('/') and rel.startswith(p)) for p in left_out):
                    files.append(rel)
    return sorted(files)


KT = re.compile(r'^\[ERROR\] file://(/\S+?\.(?:kt|java)):(\d+):\d+ (.*)$')
JV = re.compile(r'^\[ERROR\] (/\S+?\.java):\[(\d+),\d+\] (.*)$')


def build(files, round_no):
    os.makedirs(OUT, exist_ok=True)
    lst = os.path.join(OUT, 'candidates.txt')
    with open(lst, 'w') as f:
        f.write('\n'.join(files) + '\n')
    log = os.path.join(OUT, f'build-{round_no}.log')
    with open(log, 'w') as f:
        rc = subprocess.run(['mvn', '-B', '-o', 'compile', f'-Dsources.list={lst}'], cwd=ROOT,
                            stdout=f, stderr=subprocess.STDOUT).returncode
    bad = {}
    for line in open(log, errors='replace'):
        m = KT.match(line) or JV.match(line)
        if not m:
            continue
        path = m.group(1)
        if not path.startswith(STAGED):
            print('error outside the listed sources:', line.strip())
            continue
        bad.setdefault(path[len(STAGED):], []).append(f'{m.group(2)}: {m.group(3)}')
    return rc, bad, log


def main():
    if '--keep' in sys.argv:
        files = sorted(set(listed(os.path.join(ROOT, 'tools/sources.txt'))) |
                       {l.strip() for l in sys.stdin if l.strip()})
        files = [f for f in files if os.path.isfile(os.path.join(SRC, f))]
    else:
        files = candidates()
    round_no = 0
    while True:
        round_no += 1
        rc, bad, log = build(files, round_no)
        print(f'round {round_no}: {len(files)} files, {len(bad)} with errors, exit {rc}', flush=True)
        if rc == 0:
            break
        if not bad:
            sys.exit(f'build failed without a file to drop: see {log}')
        with open(os.path.join(OUT, f'errors-{round_no}.txt'), 'w') as f:
            for k in sorted(bad):
                for e in bad[k]:
                    f.write(f'{k}:{e}\n')
        files = [f for f in files if f not in bad]
    with open(os.path.join(ROOT, 'tools/sources.txt'), 'w') as f:
        f.write('\n'.join(files) + '\n')
    print(f'{len(files)} files compile; written to tools/sources.txt')


if __name__ == '__main__':
    main()
