#!/usr/bin/env bash
# Builds the model and runs pridaVo.RL_Experiment from target/, one folder below Data/.
set -euo pipefail
cd "$(dirname "$0")/.."
scripts/db.sh
mvn -q -B -DskipTests package dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
cd target
java -cp "classes:$(cat classpath.txt)" pridaVo.RL_Experiment "$@"
