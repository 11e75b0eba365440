/*
 * Maps a VerticalDto to a boxed int: BAP gives 5, ESTATE 2, JOBS 1 and MOTOR 3. Any other constant
 * throws NoWhenBranchMatchedException, and a null input fails in the enum switch.
 */
package unnamed;

import at.syrodor.dto.common.navigation.VerticalDto;
import kotlin.NoWhenBranchMatchedException;

public final class VerticalDtoMapper implements Transformer
{
	@Override
	public final Object apply(Object input)
	{
		int value;
		switch((VerticalDto) input)
		{
		case BAP:
			value = 5;
			break;
		case ESTATE:
			value = 2;
			break;
		case JOBS:
			value = 1;
			break;
		case MOTOR:
			value = 3;
			break;
		default:
			throw new NoWhenBranchMatchedException();
		}
		return Integer.valueOf(value);
	}
}
