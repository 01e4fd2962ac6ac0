#!/usr/bin/env bash
# Builds the model and runs its tests against the local database server.
set -euo pipefail
cd "$(dirname "$0")/.."
scripts/db.sh
mvn -B test
