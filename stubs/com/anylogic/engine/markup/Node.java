/* Stand-in for the AnyLogic engine, which no registry serves: only what the model calls. */
package com.anylogic.engine.markup;

/** Space markup; the model passes none, so it holds nothing. */
public class Node {
}
