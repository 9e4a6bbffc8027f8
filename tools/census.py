#!/usr/bin/env python3
"""Prints how many of the first commit's files under src/main/java the build compiles (those that
tools/sources.txt lists), then lists the rest: `python3 tools/census.py [--quiet]`."""
import os, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FIRST = subprocess.run(['git', '-C', ROOT, 'rev-list', '--max-parents=0', 'HEAD'],
                       capture_output=True, text=True, check=True).stdout.split()[0]
first = [f[len('src/main/java/'):] for f in subprocess.run(
    ['git', '-C', ROOT, 'ls-tree', '-r', '--name-only', FIRST, 'src/main/java/'],
    capture_output=True, text=True, check=True).stdout.split('\n') if f]
built = {l.strip() for l in open(os.path.join(ROOT, 'tools/sources.txt')) if l.strip()}
# a first-commit file that was renamed or moved counts under its present path (renames followed commit by commit)
moved = {}
for line in subprocess.run(['git', '-C', ROOT, 'log', '--reverse', '-M30%', '--diff-filter=R', '--name-status',
                            '--format=', f'{FIRST}..HEAD', '--', 'src/main/java/'],
                           capture_output=True, text=True, check=True).stdout.splitlines():
    parts = line.split('\t')
    if parts[0].startswith('R'):
        old, new = (p[len('src/main/java/'):] for p in parts[1:3])
        for k, v in moved.items():
            if v == old:
                moved[k] = new
        moved.setdefault(old, new)
rest = [f for f in first if moved.get(f, f) not in built]
print(f'{len(first) - len(rest)} of the first commit\'s {len(first)} files under src/main/java are built')
if '--quiet' not in sys.argv:
    for f in rest:
        print('  not built:', f, f'(now {moved[f]})' if f in moved else '')
