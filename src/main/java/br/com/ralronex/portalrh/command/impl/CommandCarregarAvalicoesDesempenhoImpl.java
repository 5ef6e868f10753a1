/*
 * Command that loads evaluation records whose questionnaire type is flagged as an evaluation in
 * TipoQuestionarioEnum. execute writes those type codes into the caller's filter, then passes the
 * filter and the same codes to the service, and getAvaliacoesDesempenho returns the stored result.
 * setFiltros must come first, or execute throws NullPointerException on the null filter.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.enumerator.TipoQuestionarioEnum;
import br.com.ralronex.portalrh.command.CommandCarregarAvalicoesDesempenho;
import br.com.ralronex.portalrh.filter.FiltroQuestionarios;
import br.com.ralronex.portalrh.service.SrvAvaliacaoInformacoes;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarAvalicoesDesempenho")
public class CommandCarregarAvalicoesDesempenhoImpl implements CommandCarregarAvalicoesDesempenho {

	@Resource
	private SrvAvaliacaoInformacoes srvAvaliacoes;
	private FiltroQuestionarios filtro;
	private List<RhAvaliacaoInformacoesEntity> listAvaliacoesDesempenho;

	public void execute() throws BaseException {

		// This changes the caller-supplied filter object, so the caller sees its type list
		// replaced after execute.
		filtro.setTiposQuestionario(tiposQuestionariosAvaliacao());

		// The code list is rebuilt here rather than reused, and both calls give equal lists
		// because the enum constants are fixed.
		this.listAvaliacoesDesempenho = srvAvaliacoes.carregar(filtro, tiposQuestionariosAvaliacao());
	}

	@Override
	public void setFiltros(FiltroQuestionarios filtro) {
		this.filtro = filtro;

	}

	@Override
	public List<RhAvaliacaoInformacoesEntity> getAvaliacoesDesempenho() {
		return listAvaliacoesDesempenho;
	}

	 
	/**
	 * Keeps only constants whose getIsAvaliacao is Boolean.TRUE, so a null flag is skipped just
	 * like false. Codes come out in the enum's declaration order.
	 */
	private List<Long> tiposQuestionariosAvaliacao() {
		return Arrays.asList(TipoQuestionarioEnum.values())
				.stream()
				.filter(tipo -> Boolean.TRUE.equals(tipo.getIsAvaliacao()))
				.map(TipoQuestionarioEnum::getCodigo)
				.collect(Collectors.toList());
	}
}
