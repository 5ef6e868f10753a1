/*
 * Provides three entry points for comprovante de rendimentos data: one asks a command to build the
 * printable report as an ImprimeRelatorioDto, and two load a RelCompRendimentosVO, one through the
 * regular command and one through the DEC command. All three copy their arguments onto the command
 * from the matching abstract getter, run it via getCommandContainer().executeCommand and return
 * that command's result.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.portalrh.command.CommandBuildRelatorioComprovanteRendimentos;
import br.com.ralronex.portalrh.command.CommandRelCompRendimentoDEC;
import br.com.ralronex.portalrh.command.CommandRelCompRendimentos;
import br.com.ralronex.portalrh.domain.vo.RelCompRendimentosVO;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

public abstract class FacadeRelCompRendimentos extends Facade {
	
	protected abstract CommandBuildRelatorioComprovanteRendimentos getCommandBuildRelatorioComprovanteRendimentos();
	
	protected abstract CommandRelCompRendimentos getCommandRelCompRendimentos();
	
	protected abstract CommandRelCompRendimentoDEC getCommandRelCompRendimentoDEC();
	
	/**
	 * Here entidade is a Long and pessoa a String, unlike the two VO loaders, which take an
	 * EntidadeAiseEntity and a Long pessoa; isDEC is forwarded as comprovanteDEC, so this one
	 * command receives the choice between the regular and DEC variants.
	 */
	public ImprimeRelatorioDto buildComprovanteRendimentos(String usuario, String exercicio, String pessoa, Long entidade, boolean isDEC) throws BaseException {
		CommandBuildRelatorioComprovanteRendimentos command = this.getCommandBuildRelatorioComprovanteRendimentos();
		command.setUsuario(usuario);
		command.setExercicio(exercicio);
		command.setPessoa(pessoa);
		command.setEntidade(entidade);
		command.setComprovanteDEC(isDEC);
		this.getCommandContainer().executeCommand(command);
		return command.getImprimeRelatorioDto();
	}

	/**
	 * exercicio and exercicioCalendario are separate inputs and both are forwarded; cnpjEntidade
	 * is passed next to the entity object rather than read from it here.
	 */
	public RelCompRendimentosVO carregaCompRendVO(String exercicio, String exercicioCalendario, EntidadeAiseEntity entidade,
			String cnpjEntidade, Long pessoa) throws BaseException {
		CommandRelCompRendimentos command = this.getCommandRelCompRendimentos();
		command.setExercicio(exercicio);
		command.setExercicioCalendario(exercicioCalendario);
		command.setEntidade(entidade);
		command.setCnpjEntidade(cnpjEntidade);
		command.setPessoa(pessoa);
		this.getCommandContainer().executeCommand(command);
		return command.getRelCompRendimentos();
	}
	
	/**
	 * Takes the same inputs as carregaCompRendVO but sends them to the DEC command and reads back
	 * through getRelCompRendimentoDEC; both return the same VO type, so the variant is chosen only
	 * by which method is called.
	 */
	public RelCompRendimentosVO carregaCompRendDECVO(String exercicio, String exercicioCalendario, EntidadeAiseEntity entidade,
			String cnpjEntidade, Long pessoa) throws BaseException {
		CommandRelCompRendimentoDEC command = this.getCommandRelCompRendimentoDEC();
		command.setExercicio(exercicio);
		command.setExercicioCalendario(exercicioCalendario);
		command.setEntidade(entidade);
		command.setCnpjEntidade(cnpjEntidade);
		command.setPessoa(pessoa);
		this.getCommandContainer().executeCommand(command);
		return command.getRelCompRendimentoDEC();
	}
}
