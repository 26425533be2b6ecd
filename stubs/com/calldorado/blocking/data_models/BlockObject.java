// Stand-in for the Calldorado SDK's BlockObject (SDK not served).
package com.calldorado.blocking.data_models;

public class BlockObject {
}
