// Stand-in for the report server SDK's Option: a run option passed to the report service.
package com.cognos.developer.schemas.bibus._3;

public abstract class Option {
}
