/*
 * Repository for RhObservacaoResposta that uses native SQL, run by EloSqlUtils, to read the
 * observations recorded against one tramite's answers. listarObservacoesRespostas joins the
 * evaluation, the tramite, the observation, the question text and the chosen answer option, and
 * maps each row into an ObservacaoRespostaVO. A private helper builds a similar lookup of the
 * chosen option for a single question.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhObservacaoResposta;
import br.com.ralronex.portalrh.domain.vo.ObservacaoRespostaVO;
import br.com.ralronex.portalrh.repository.RepositoryRhObservacoesReposta;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.util.sql.EloSqlUtils;

import com.google.common.collect.Lists;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("repositoryRhObservacoesResposta")
public class DaoObservacoesResposta extends DaoSequenciaHibernate<RhObservacaoResposta, Long> implements RepositoryRhObservacoesReposta {

	private static final long serialVersionUID = -7212066203992586593L;
	private List<RhObservacaoResposta> listaObservacao = Lists.newArrayList();

	@Override
	public List<ObservacaoRespostaVO> listarObservacoesRespostas(Long idTramite) {
		
		StringBuilder sql = new StringBuilder(" select obs.questionario,");
		sql.append(" obs.grupopergunta,");
		sql.append(" obs.pergunta,");
		sql.append(" p.descricao,");
		sql.append(" obs.observacao,");
		sql.append(" qr.siglaopcao ");
		sql.append("  from rhavaliacaodesempenhomov av ");
		sql.append("  join rhavaliacaodesempenhotramite tr ");
		sql.append("    on av.idavaliacao = tr.idavaliacaodesempenhomov ");
		sql.append("  join rhobservacaoresposta obs ");
		sql.append("    on tr.id = obs.tramite ");
		// The question text is matched on questionario, grupopergunta and pergunta together.
		sql.append("  join cgqsquestgrupoperguntapergunta p ");
		sql.append("    on obs.questionario = p.questionario ");
		sql.append("   and obs.grupopergunta = p.grupopergunta ");
		sql.append("   and obs.pergunta = p.pergunta");
		// The answer row is matched on the evaluation's questionnaire, matricula and id, plus the
		// observation's group and question. Each observation is therefore paired with the option
		// chosen in that same evaluation. Because these are inner joins, an observation without a
		// matching answer or question is dropped.
		sql.append("  join cgqsquestionarioresposta qr ");
		sql.append("    on av.questionario = qr.questionario ");
		sql.append("   and av.matricula = qr.matricula ");
		sql.append("   and obs.grupopergunta = qr.grupopergunta ");
		sql.append("   and obs.pergunta = qr.pergunta ");
		sql.append("   and av.idavaliacao = qr.avaliacao ");
		// idTramite is appended as a literal. A null becomes "tr.id = null", which matches no
		// rows.
		sql.append(" where tr.id = ").append(idTramite);
		
		List<ObservacaoRespostaVO> lista = Lists.newArrayList();
		
		ResultSet rs = EloSqlUtils.executeQuery(sql.toString());
		
		try {
			// Builds one VO per joined row. No match gives an empty list, not null.
			while (rs.next()) {
				ObservacaoRespostaVO observacao = new ObservacaoRespostaVO();
				
				observacao.setNumeroPergunta(rs.getLong("pergunta"));
				observacao.setGrupoPergunta(rs.getLong("grupopergunta"));
				observacao.setDescricaoPergunta(rs.getString("descricao"));
				observacao.setObservacaoPergunta(rs.getString("observacao"));
				observacao.setConceitoRespondido(rs.getString("siglaopcao"));
				
				lista.add(observacao);
			}
		} catch (SQLException e) {
			// Read errors are logged and rethrown unchecked. Close errors below are only logged,
			// so they never replace an already built result.
			logger.error(e.getMessage());
			throw new RuntimeException(e);
		} finally {
			try {
				rs.close();
			} catch (SQLException e) {
				logger.error(e.getMessage());
			}
		}
		
		return lista;
		
	}

	/**
	 * Método responsável por recuperar o conceito respondido pelo funcionário
	 * 
	 * @param matricula
	 * @param questionario
	 * @param grupopergunta
	 * @param pergunta
	 * @return Sigla da Opção que foi selecionada
	 */
	private String getConceitoRespondido(Long matricula, Long questionario, Long grupopergunta, Long pergunta) {
		
		// Builds the lookup from the four ids as literals, filtering on matricula, questionario,
		// grupopergunta and pergunta without any evaluation id.
		StringBuilder sql = new StringBuilder("select siglaopcao ");
		sql.append("  from cgqsquestionarioresposta ");
		sql.append(" where matricula = ").append(matricula);
		sql.append("   and questionario = ").append(questionario);
		sql.append("   and grupopergunta = ").append(grupopergunta);
		sql.append("   and pergunta = ").append(pergunta);
		
		ResultSet rs = EloSqlUtils.executeQuery(sql.toString());
		
		try {
			return rs.getString("siglaopcao");
		} catch (SQLException e) {
			// On a SQLException the trace is printed and the method falls through to return an
			// empty string.
			e.printStackTrace();
		}
		
		return "";
	}


}
