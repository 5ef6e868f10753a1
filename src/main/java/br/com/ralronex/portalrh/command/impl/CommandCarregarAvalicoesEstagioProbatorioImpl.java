/*
 * Command that loads evaluation records for two fixed questionnaire types, ESTAGIO_PROBATORIO and
 * ESTAGIO_PROBATORIO_FINAL. It writes those codes into the caller's filter, then hands the filter
 * and a fresh list of the same codes to the service, storing the result for
 * getAvaliacoesProbatorio. Call setFiltros before execute, or the null filter throws
 * NullPointerException.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.enumerator.TipoQuestionarioEnum;
import br.com.ralronex.portalrh.command.CommandCarregarAvalicoesEstagioProbatorio;
import br.com.ralronex.portalrh.filter.FiltroQuestionarios;
import br.com.ralronex.portalrh.service.SrvAvaliacaoInformacoes;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarAvalicoesEstagioProbatorio")
public class CommandCarregarAvalicoesEstagioProbatorioImpl implements CommandCarregarAvalicoesEstagioProbatorio {

	@Resource
	private SrvAvaliacaoInformacoes srvAvaliacoes;
	private List<RhAvaliacaoInformacoesEntity> listAvaliacoesProbatorio;
	private FiltroQuestionarios filtro;
	
	public void execute() throws BaseException {
		// This overwrites whatever types the caller set on the filter, and because the filter
		// object is the caller's own, the change stays visible after execute.
		this.filtro.setTiposQuestionario(tiposQuestionarios());
		this.listAvaliacoesProbatorio = srvAvaliacoes.carregar(this.filtro, tiposQuestionarios());
	}

	@Override
	public void setFiltros(FiltroQuestionarios filtro) {
		this.filtro = filtro;

	}

	@Override
	public List<RhAvaliacaoInformacoesEntity> getAvaliacoesProbatorio() {
		return listAvaliacoesProbatorio;
	}

	/**
	 * Builds a new mutable list on each call holding exactly these two codes, in this order.
	 */
	private List<Long> tiposQuestionarios() {
		List<Long> lista = Lists.newArrayList();
		lista.add(TipoQuestionarioEnum.ESTAGIO_PROBATORIO.getCodigo());
		lista.add(TipoQuestionarioEnum.ESTAGIO_PROBATORIO_FINAL.getCodigo());
		return lista;
	}

}
