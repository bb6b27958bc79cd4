// Stand-in for Registrate's NonNullConsumer (the host is not rebuilt): a Consumer.
package com.tterrag.registrate.util.nullness;

import java.util.function.*;

public interface NonNullConsumer<T> extends Consumer<T> {}
