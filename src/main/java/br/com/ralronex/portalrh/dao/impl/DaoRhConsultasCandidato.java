/*
 * Repository that loads a candidate's messages by CPF, using a positional HQL parameter through
 * the inherited findByHql.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhCandidatoMensagensEntity;
import br.com.ralronex.portalrh.repository.RespositoryConsultasCandidato;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository(value = "respositoryConsultasCandidato")
public class DaoRhConsultasCandidato extends DaoSequenciaHibernate<RhCandidatoMensagensEntity, Long>
		implements RespositoryConsultasCandidato {

	private static final long serialVersionUID = 1919781027821418547L;

	public DaoRhConsultasCandidato() {
		super(RhCandidatoMensagensEntity.class);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<RhCandidatoMensagensEntity> carregarMensagens(String cpf) {
		StringBuilder hql = new StringBuilder();
		hql.append("select msg from RhCandidatoMensagens msg ");
		// Walks from message to candidate to pessoa and compares cnpjCpf with the given string for
		// equality, so the CPF must be in the same format as the stored value.
		hql.append(" where msg.candidato.pessoa.cnpjCpf = ? ");

		return findByHql(hql.toString(), new Object[]{cpf});
	}

}
