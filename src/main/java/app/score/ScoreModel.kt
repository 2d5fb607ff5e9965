/*
 * Holds a list of scores with their average and count.
 */
package app.score

data class ScoreModel(
  val scores: List<Int>,
  val avgScore: Float,
  val scoresCount: Int
)
