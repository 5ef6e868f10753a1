/*
 * Defines the four request states by one-letter code and label. Static helpers turn a code into
 * its label, filter a request's tramite history down to decided entries, and return fixed
 * groupings of states. Each grouping method builds a new mutable list on every call.
 */
package br.com.ralronex.folha.enumerator;

import br.com.ralronex.folha.domain.RhRequisicaoTramiteEntity;
import br.com.ralronex.util.list.EloListUtils;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public enum SituacaoRequisicaoEnum implements Serializable {
	
	EM_ANALISE ("E", "Em análise"),
	AUTORIZADO ("A", "Autorizado"),
	INDEFERIDO ("I", "Indeferido"),
	DEFERIDO   ("D", "Deferido");
	
	private String sigla;
	private String descricao;
	
	
	private SituacaoRequisicaoEnum(String sigla, String descricao) {
		this.sigla = sigla;
		this.descricao = descricao;
	}

	public String getSigla() {
		return sigla;
	}


	public String getDescricao() {
		return descricao;
	}
	
	/**
	 * Matches ignoring case, so "d" yields "Deferido". Null or an unknown code matches nothing and
	 * yields an empty string.
	 */
	public static String fromSigla(String sigla) {
		for (SituacaoRequisicaoEnum situacao : SituacaoRequisicaoEnum.values()) {			
			if (situacao.getSigla().equalsIgnoreCase(sigla)) {
				return situacao.getDescricao();
			}
		}
		return "";		
	}
	
	/**
	 * Keeps only tramites whose situation is the INDEFERIDO or DEFERIDO code, ignoring case, and
	 * preserves their order. Each tramite's situation must be non-null. When
	 * EloListUtils.safeIsEmpty accepts the input, the method returns null rather than an empty
	 * list, so callers must check for null.
	 */
	public static List<RhRequisicaoTramiteEntity> situacoesExibicaoParaUsuario(List<RhRequisicaoTramiteEntity> tramites) {
		if (!EloListUtils.safeIsEmpty(tramites)) {
			Predicate<RhRequisicaoTramiteEntity> req = r -> r.getSituacao().equalsIgnoreCase(SituacaoRequisicaoEnum.INDEFERIDO.getSigla())
					|| r.getSituacao().equalsIgnoreCase(SituacaoRequisicaoEnum.DEFERIDO.getSigla());

			return tramites.stream().filter(req).collect(Collectors.toList());
		}
		return null;
	}
	
	/**
	 * Holds AUTORIZADO and INDEFERIDO, in that order.
	 */
	public static List<SituacaoRequisicaoEnum> situacoesPermitidasParaTramitar(){
		List<SituacaoRequisicaoEnum> lista = Lists.newArrayList();
		lista.add(AUTORIZADO);
		lista.add(INDEFERIDO);
		return lista;
	}

	/**
	 * Holds DEFERIDO then INDEFERIDO. Keep it aligned with situacoesFinalizadasAsStringList, which
	 * returns the same states as codes.
	 */
	public static List<SituacaoRequisicaoEnum> situacoesFinalizadas() {
		List<SituacaoRequisicaoEnum> lista = Lists.newArrayList();
		lista.add(DEFERIDO);
		lista.add(INDEFERIDO);
		return lista;
	}

	/**
	 * Returns ["D", "I"], the codes of situacoesFinalizadas in the same order.
	 */
	public static List<String> situacoesFinalizadasAsStringList() {
		List<String> lista = Lists.newArrayList();
		lista.add(DEFERIDO.getSigla());
		lista.add(INDEFERIDO.getSigla());
		return lista;
	}

	
	/**
	 * Returns ["E", "A"], the states not yet decided.
	 */
	public static List<String> situacoesEmAberto(){
		List<String> emAberto = Lists.newArrayList();
		emAberto.add(EM_ANALISE.getSigla());
		emAberto.add(AUTORIZADO.getSigla());
		
		return emAberto;
	}
}
