/*
 * Command contract: pass an ImprimeRelatorioDto, run execute, then read the report as raw bytes
 * from getRelatorio.
 */
package br.com.ralronex.tributacao.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

public interface CommandImprimeRelatorioUnico extends Command {

	public void setImprimeRelatorioDto(ImprimeRelatorioDto imprimeRelatorioDto);

	public byte[] getRelatorio();
}
