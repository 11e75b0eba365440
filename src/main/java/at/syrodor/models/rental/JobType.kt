/*
 * Lists job categories; indexInArray runs 0 to 8 in declaration order, so it matches each
 * constant's ordinal.
 */
package at.syrodor.models.rental

enum class JobType(val indexInArray: Int) {

    PUPIL(0),
    APPRENTICE(1),
    STUDENT(2),
    EMPLOYEE(3),
    WORKER(4),
    RETIREE(5),
    SELFEMPLOYED(6),
    UNEMPLOYED(7),
    OTHER(8);

    companion object { }
}
