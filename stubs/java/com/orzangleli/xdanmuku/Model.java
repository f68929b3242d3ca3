// Stand-in for XDanmuku (not served by the registry here): the base class of a barrage item model.
package com.orzangleli.xdanmuku;

public class Model {
}
