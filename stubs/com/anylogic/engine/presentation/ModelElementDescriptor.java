/* Stand-in for the AnyLogic engine, which no registry serves: only what the model calls. */
package com.anylogic.engine.presentation;

public interface ModelElementDescriptor {
}
