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
rest = [f for f in first if f not in built]
print(f'{len(first) - len(rest)} of the first commit\'s {len(first)} files under src/main/java are built')
if '--quiet' not in sys.argv:
    for f in rest:
        print('  not built:', f)
