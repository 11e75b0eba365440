/*
 * A spring easing. A SpringModel holds the stiffness as the square of naturalFrequency, along with
 * the damping ratio and the target. interpolate and velocity each read one half of a packed long
 * that updateValues returns for a given play time. toTime estimates how long the spring needs to
 * settle. It scales the start offset and velocity by valueThreshold, uses the roots of the spring
 * equation to choose an overdamped, underdamped or critically damped estimate, refines it with
 * Newton steps where the code does so, and returns the result in nanoseconds. interpolate and
 * velocity both overwrite the shared model's target on every call.
 */
package unnamed;

public final class SpringMotionAnimation implements TimedEasing {
   public final float valueThreshold;
   public final SpringModel springModel;

   public SpringMotionAnimation(float dampingRatio, float stiffness) {
      this(dampingRatio, stiffness, 0.01F);
   }

   /**
    * Starts the model at target 1, stiffness 50 and damping 1, then applies the arguments. A
    * negative dampingRatio is passed to ArgumentChecks.fail before it is stored.
    */
   public SpringMotionAnimation(float dampingRatio, float stiffness, float valueThreshold) {
      this.valueThreshold = valueThreshold;
      this.springModel = new SpringModel();
      SpringModel spring = this.springModel;
      spring.finalPosition = 1.0F;
      spring.naturalFrequency = Math.sqrt((double)50.0F);
      spring.dampingRatio = 1.0F;
      if (dampingRatio < 0.0F) {
         ArgumentChecks.fail("Damping ratio must be non-negative");
      }
      spring.dampingRatio = dampingRatio;
      // the check reads the stiffness already set, before the new value is applied
      double currentFrequency = spring.naturalFrequency;
      if ((float)(currentFrequency * currentFrequency) <= 0.0F) {
         ArgumentChecks.fail("Spring stiffness constant must be positive.");
      }
      // Stiffness is stored as its square root, so a stiffness of 400 gives a naturalFrequency of
      // 20.
      spring.naturalFrequency = Math.sqrt((double)stiffness);
   }

   @Override
   public final long toTime(float initialValue, float targetValue, float initialVelocity) {
      SpringModel spring = this.springModel;
      double naturalFrequency = spring.naturalFrequency;
      float stiffness = (float)(naturalFrequency * naturalFrequency);
      float dampingRatio = spring.dampingRatio;
      float threshold = this.valueThreshold;
      // Dividing by the threshold makes settling mean an offset below 1 in these units. For
      // example, going from 0 to 1 with threshold 0.01 gives a displacement of -100.
      float displacement = (initialValue - targetValue) / threshold;
      float velocity = initialVelocity / threshold;
      long durationMillis;
      // With no damping the spring never settles, so a fixed huge millisecond count is used.
      // Multiplied by 1000000 below, it still fits in a long.
      if (dampingRatio == 0.0F) {
         durationMillis = 9223372036854L;
      } else {
         double k = stiffness;
         double zeta = dampingRatio;
         double v0 = velocity;
         double p0 = displacement;
         // With k 400 and zeta 0.5, beta is 20 and the discriminant is 400 - 1600 = -1200. The
         // roots are then complex, with real part -10 and imaginary part of about 17.32.
         double beta = Math.sqrt(k) * (zeta * 2.0);
         double discriminant = beta * beta - k * 4.0;
         double realRoot;
         if (discriminant < 0.0) {
            realRoot = 0.0;
         } else {
            realRoot = Math.sqrt(discriminant);
         }
         double imaginaryRoot = discriminant < 0.0 ? Math.sqrt(Math.abs(discriminant)) : 0.0;
         double negBeta = -beta;
         double r1 = (negBeta + realRoot) * 0.5;
         double r1Imaginary = imaginaryRoot * 0.5;
         double r2 = (negBeta - realRoot) * 0.5;
         // A spring that starts at rest on its target takes zero time.
         if (p0 == 0.0 && v0 == 0.0) {
            durationMillis = 0L;
         } else {
            // A negative start is mirrored so the math works with a positive offset, and the
            // velocity flips sign with it.
            if (p0 < 0.0) {
               v0 = -v0;
            }
            double p0Abs = Math.abs(p0);
            double overdampedOffset = 1.0;
            double criticalOffset = -1.0;
            double delta = Double.MAX_VALUE;
            double t;
            if (zeta > 1.0) {
               // overdamped: estimate, then refine with Newton steps
               double rootGap = r1 - r2;
               double c2 = (r1 * p0Abs - v0) / rootGap;
               double c1 = p0Abs - c2;
               t = Math.log(Math.abs(1.0 / c1)) / r1;
               double t2 = Math.log(Math.abs(1.0 / c2)) / r2;
               // If t passes this bit check, the larger of the two estimates is kept when t2
               // passes too. If t fails, t2 replaces it.
               if ((Double.doubleToRawLongBits(t) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                  if ((Double.doubleToRawLongBits(t2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                     t = Math.max(t, t2);
                  }
               } else {
                  t = t2;
               }
               double c1r1 = c1 * r1;
               // The time at which the curve's derivative is zero. If this is not a positive
               // number, the Newton target is flipped through overdampedOffset.
               double tInflection = Math.log(c1r1 / (-c2 * r2)) / (r2 - r1);
               if (!Double.isNaN(tInflection) && !(tInflection <= 0.0)) {
                  if (tInflection > 0.0) {
                     double c1Term = Math.exp(r1 * tInflection) * c1;
                     if (-(Math.exp(tInflection * r2) * c2 + c1Term) < 1.0) {
                        t = c2 > 0.0 && c1 < 0.0 ? 0.0 : t;
                        overdampedOffset = -1.0;
                     } else {
                        // Starts Newton from the time at which the second derivative is zero.
                        t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootGap;
                     }
                  } else {
                     t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootGap;
                  }
               } else {
                  overdampedOffset = -1.0;
               }
               double c1r1Term = Math.exp(r1 * t) * c1r1;
               double c2r2 = c2 * r2;
               // Refinement is skipped when the slope at t is already near zero, because each
               // Newton step divides by that slope.
               if (!(Math.abs(Math.exp(r2 * t) * c2r2 + c1r1Term) < 0.0001)) {
                  int iterations = 0;
                  // Newton's method on c1·e^(r1 t) + c2·e^(r2 t) + offset = 0. It stops once a
                  // step moves t by 0.001 or less, or after 100 steps.
                  while (delta > 0.001 && iterations < 100) {
                     iterations++;
                     double r1t = r1 * t;
                     double c1Exp = Math.exp(r1t) * c1;
                     double r2t = r2 * t;
                     double value = Math.exp(r2t) * c2 + c1Exp + overdampedOffset;
                     double c1r1Exp = Math.exp(r1t) * c1r1;
                     double next = t - value / (Math.exp(r2t) * c2r2 + c1r1Exp);
                     delta = Math.abs(t - next);
                     t = next;
                  }
               }
            } else if (zeta < 1.0) {
               // underdamped: envelope of the oscillation
               double c2 = (v0 - r1 * p0Abs) / r1Imaginary;
               // The amplitude decays as e^(r1 t), and t is when the starting amplitude has shrunk
               // to 1. For example, r1 = -10 and an amplitude of 100 give ln(0.01)/-10 ≈ 0.46 s.
               t = Math.log(1.0 / Math.sqrt(c2 * c2 + p0Abs * p0Abs)) / r1;
            } else {
               // critically damped: estimate, then refine with Newton steps
               double r1p0 = r1 * p0Abs;
               double c2 = v0 - r1p0;
               t = Math.log(Math.abs(1.0 / p0Abs)) / r1;
               double guess;
               // Six fixed-point steps refine this logarithmic estimate, which is then divided by
               // r1 to give a second time guess.
               double logC2 = guess = Math.log(Math.abs(1.0 / c2));
               for (int i = 0; i < 6; i++) {
                  guess = logC2 - Math.log(Math.abs(guess / r1));
               }
               double t2 = guess / r1;
               if ((Double.doubleToRawLongBits(t) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                  if ((Double.doubleToRawLongBits(t2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                     t = Math.max(t, t2);
                  }
               } else {
                  t = t2;
               }
               double tInflection = -(r1p0 + c2) / (r1 * c2);
               double r1tInflection = r1 * tInflection;
               double c1Term = Math.exp(r1tInflection) * p0Abs;
               double inflectionValue = Math.exp(r1tInflection) * (c2 * tInflection) + c1Term;
               if (!Double.isNaN(tInflection) && !(tInflection <= 0.0)) {
                  if (tInflection > 0.0 && -inflectionValue < 1.0) {
                     t = c2 < 0.0 && p0Abs > 0.0 ? 0.0 : t;
                  } else {
                     t = -(2.0 / r1) - p0Abs / c2;
                     criticalOffset = 1.0;
                  }
               }
               int iterations = 0;
               // Newton's method on (c2 t + p0)·e^(r1 t) + criticalOffset = 0, with the same
               // stopping rules as the overdamped loop.
               while (delta > 0.001 && iterations < 100) {
                  iterations++;
                  double r1t = r1 * t;
                  double next = t - (Math.exp(r1t) * (c2 * t + p0Abs) + criticalOffset)
                        / (Math.exp(r1t) * ((r1t + 1.0) * c2 + r1p0));
                  delta = Math.abs(t - next);
                  t = next;
               }
            }
            // t is in seconds and is truncated to whole milliseconds, so 0.4605 s becomes 460 ms.
            durationMillis = (long) (t * 1000.0);
         }
      }
      // Converts milliseconds to the nanoseconds the caller expects.
      return durationMillis * 1000000L;
   }

   @Override
   public final float interpolateFraction(float fraction, float start, float end) {
      // Ignores all of its arguments.
      return 0.0F;
   }

   @Override
   public final float interpolate(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
      SpringModel spring = this.springModel;
      // Play time is truncated to whole milliseconds before the model runs, so any part below 1 ms
      // is dropped.
      long playTimeMillis = playTimeNanos / 1000000L;
      spring.finalPosition = targetValue;
      // updateValues packs two floats into one long, and the position is read from the low 32
      // bits.
      return Float.intBitsToFloat((int)(spring.updateValues(initialValue, initialVelocity, playTimeMillis) & 4294967295L));
   }

   @Override
   public final float velocity(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
      SpringModel spring = this.springModel;
      long playTimeMillis = playTimeNanos / 1000000L;
      spring.finalPosition = targetValue;
      // The velocity is read from the high 32 bits of the same packed result.
      return Float.intBitsToFloat((int)(spring.updateValues(initialValue, initialVelocity, playTimeMillis) >> 32));
   }
}
