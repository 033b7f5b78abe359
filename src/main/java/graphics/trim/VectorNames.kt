// Renamed library name: compose vector's VectorGroup, as ShapeLayer names it.
package graphics.trim

typealias ShapeFill = androidx.compose.ui.graphics.vector.VectorGroup
